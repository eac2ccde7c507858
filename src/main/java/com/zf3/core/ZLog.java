/*
 * The game's log, written onto android.util.Log: d, i, w and e by level, and the tagged* forms
 * that the ad code uses, trace being the verbose level.
 */
package com.zf3.core;

import android.util.Log;

public class ZLog
{
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void w(String tag, String msg) { Log.w(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }

    public static void taggedTrace(String tag, String msg) { Log.v(tag, msg); }
    public static void taggedInfo(String tag, String msg) { Log.i(tag, msg); }
    public static void taggedWarn(String tag, String msg) { Log.w(tag, msg); }
    public static void taggedError(String tag, String msg) { Log.e(tag, msg); }
}
