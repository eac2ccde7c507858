/*
 * Reads the app's default SharedPreferences, through the activity held by the ServiceLocator.
 */
package com.zf3.preferences;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zf3.core.ServiceLocator;

public class AndroidPreferences
{
    private final SharedPreferences m_preferences;

    public AndroidPreferences()
    {
        // Construct only after GameActivity.onCreate has registered the activity; before that
        // getActivity returns null and there is no context to read preferences from.
        m_preferences = PreferenceManager.getDefaultSharedPreferences(ServiceLocator.instance().getActivity());
    }

    public boolean hasKey(String key)
    {
        return m_preferences.contains(key);
    }

    public String getString(String key, String defaultValue)
    {
        // defaultValue comes back only when the key is absent.
        return m_preferences.getString(key, defaultValue);
    }
}
