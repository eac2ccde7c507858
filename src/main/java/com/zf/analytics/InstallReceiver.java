/*
 * Receives the install referrer broadcast and keeps the query parameters of its "referrer" extra,
 * which getInstallParams gives back for the conversion data.
 */
package com.zf.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class InstallReceiver extends BroadcastReceiver
{
    private static final String PREFERENCES = "install_referrer";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        String referrer = intent.getStringExtra("referrer");
        // Without a referrer extra, the params kept from an earlier broadcast stay as they are.
        if (referrer == null)
            return;

        // The leading "?" makes Uri read the referrer as a query, e.g. "a=1&b=2" gives names a and
        // b with values "1" and "2".
        Uri query = Uri.parse("?" + referrer);
        // clear() makes each broadcast replace the earlier params rather than merge with them.
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().clear();
        for (String name : query.getQueryParameterNames())
            editor.putString(name, query.getQueryParameter(name));
        editor.apply();
    }

    public Map<String, String> getInstallParams(Context context)
    {
        Map<String, String> params = new HashMap<String, String>();
        // An empty map comes back when nothing was kept; values stored as strings stay the same
        // under String.valueOf.
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getAll().entrySet())
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        return params;
    }
}
