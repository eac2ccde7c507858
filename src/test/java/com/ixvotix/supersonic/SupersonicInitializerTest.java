/*
 * Checks SupersonicInitializer's preconditions and retries on top of GameTestBase's activity.
 * Initialization is refused with a log line while AndroidAdSettings, the ZAdContext or the
 * activity is missing from the ServiceLocator, and it is reported done after setUserId, or after a
 * retry once the advertising id has been read. Before each test the static instance and the
 * settings are cleared and pending advertising id reads are awaited.
 */
package com.ixvotix.supersonic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.core.ZAdContext;
import com.zf.GameTestBase;
import com.zf3.core.ServiceLocator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class SupersonicInitializerTest extends GameTestBase
{
    private static final String TAG = "SupersonicInitializer";

    private final ServiceLocator services = ServiceLocator.instance();

    @Before
    public void forgetAnEarlierStart() throws InterruptedException
    {
        // The one instance is static and may stand from an earlier test in this JVM.
        ReflectionHelpers.setStaticField(SupersonicInitializer.class, "s_instance", null);
        // Setting null removes the entry, which puts the initializer back to seeing the native
        // part as not ready.
        services.set(AndroidAdSettings.class, null);
        // A read started by an earlier test's ZAdContext could post Updated during this one;
        // joining it first keeps that out.
        awaitAdvertisingIdReads();
    }

    private static void awaitAdvertisingIdReads() throws InterruptedException
    {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().equals("AdvertisingId"))
                thread.join();
    }

    @Test
    public void initializesOnceSettingsContextAndUserIdAreThereAndStopsListeningOnDestroy()
    {
        SupersonicInitializer.initialize();
        assertTrue(logged(TAG, "native part is not ready"));

        new AndroidAdSettings();
        ZAdContext adContext = services.get(ZAdContext.class);
        // The activity's own context is kept aside and removed, to test the missing-context
        // refusal and restore it after.
        services.set(ZAdContext.class, null);
        SupersonicInitializer.initialize();
        assertTrue(logged(TAG, "there is no ad context"));
        assertFalse(logged(TAG, "Initializing Supersonic module"));

        services.set(adContext);
        SupersonicInitializer.initialize();
        // With settings, context and activity present it still waits; setUserId is what completes
        // it here.
        assertFalse(SupersonicInitializer.isInitialized());
        SupersonicInitializer.setUserId("player-1");
        assertTrue(SupersonicInitializer.isInitialized());

        // Once destroyed, the initializer must no longer hear TryInitSupersonicSdk; clearing the
        // log first means only lines from this post are checked.
        controller.pause().stop().destroy();
        ShadowLog.clear();
        services.getEventBus().post(new TryInitSupersonicSdk());
        assertFalse(logged(TAG, "Trying to initialize"));
    }

    @Test
    public void retriesWithTheAdvertisingIdWhenItArrives() throws InterruptedException
    {
        new AndroidAdSettings();
        SupersonicInitializer.initialize();
        // The id is stored before the context exists, so that context's background read gets it.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // A context that the initializer does not listen to: only TryInitSupersonicSdk retries.
        services.set(new ZAdContext(activity));
        awaitAdvertisingIdReads();
        idleMainLooper();
        assertFalse(SupersonicInitializer.isInitialized());
        services.getEventBus().post(new TryInitSupersonicSdk());
        assertTrue(SupersonicInitializer.isInitialized());

        // The initializer made with a context listens to its AdvertisingId.Updated.
        ReflectionHelpers.setStaticField(SupersonicInitializer.class, "s_instance", null);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        services.set(new ZAdContext(activity));
        // Asked before the activity is registered, it refuses and builds nothing that would
        // block the next call.
        services.set(Activity.class, null);
        SupersonicInitializer.initialize();
        assertTrue(logged(TAG, "activity is not set"));
        services.set(Activity.class, activity);
        // The call goes through once the activity is back; the context's read then posts Updated,
        // which completes initialization without setUserId.
        SupersonicInitializer.initialize();
        awaitAdvertisingIdReads();
        idleMainLooper();
        assertTrue(SupersonicInitializer.isInitialized());
    }
}
