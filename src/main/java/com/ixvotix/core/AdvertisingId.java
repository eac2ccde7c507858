/*
 * Reads the device's identifier off the main thread, hands it to the ad context and then posts
 * Updated on the ad event bus.
 */
package com.ixvotix.core;

import android.content.Context;
import android.provider.Settings;

public class AdvertisingId
{
    public static class Updated
    {
    }

    static void fetch(final ZAdContext adContext, final Context context)
    {
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                adContext.setAdvertisingId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
                adContext.getAdEventBus().post(new Updated());
            }
        }, "AdvertisingId").start();
    }
}
