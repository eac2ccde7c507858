/*
 * The mediation layer's log, onto android.util.Log.
 */
package com.ss.unifysdk.common.utils;

import android.util.Log;

public class LogUtil
{
    private static final String TAG = "UnifySdk";

    public static void d(String msg)
    {
        Log.d(TAG, msg);
    }
}
