/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): the SDK's log switch.
 */
package com.vivo.mobilead.util;

public class VOpenLog {
    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }
}
