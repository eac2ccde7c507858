/*
 * Reports the device's CPU ABIs as one string, choosing the platform call by API level.
 */
package com.zaldelix.cats;

import android.os.Build;

import java.util.Arrays;

public class ApplicationFunctionalityHelper
{
    public static String getDeviceArchitectire()
    {
        // From API 21 the full list is formatted, e.g. "[arm64-v8a, armeabi-v7a]"; older releases
        // give only the single primary ABI such as "armeabi-v7a".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            return Arrays.toString(Build.SUPPORTED_ABIS);
        }
        else
        {
            return Build.CPU_ABI;
        }
    }
}
