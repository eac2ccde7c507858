/*
 * The publisher's analytics SDK is not part of this build: LogEvent writes the event and its
 * params to the log instead of sending them.
 */
package com.zf.ohayoo;

import com.zf.utils.ZLog;

import java.util.Map;

public class ZOhayoo
{
    private static final String TAG = "ZOhayoo";

    public static void LogEvent(String event, Map<String, String> params)
    {
        ZLog.i(TAG, event + " " + params);
    }
}
