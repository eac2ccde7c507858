/*
 * Log helper of the com.zf modules, onto android.util.Log.
 */
package com.zf.utils;

import android.util.Log;

public class ZLog
{
    public static void i(String tag, String msg)
    {
        Log.i(tag, msg);
    }
}
