/*
 * The app's package name and version name.
 */
package com.zf.modules.device;

import android.content.Context;
import android.content.pm.PackageManager;

public class ZSystemInfo
{
    private final Context context;

    public ZSystemInfo(Context context)
    {
        this.context = context;
    }

    public String getPackageName()
    {
        return context.getPackageName();
    }

    public String getAppVersion()
    {
        try
        {
            // Flag 0 asks for no extra package details; versionName can still be null if the
            // manifest sets no version name.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Not finding its own package gives the caller null, not an exception.
            return null;
        }
    }
}
