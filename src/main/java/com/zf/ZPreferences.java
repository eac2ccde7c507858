/*
 * Reads string options from the app's default SharedPreferences; an absent key gives null.
 */
package com.zf;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ZPreferences
{
    private final SharedPreferences preferences;

    public ZPreferences(Context context)
    {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getStringForKey(String key)
    {
        return preferences.getString(key, null);
    }
}
