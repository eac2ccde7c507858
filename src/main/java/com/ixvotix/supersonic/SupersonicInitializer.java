/*
 * Decides when Supersonic initialization may start, gating it on an ad context, a set activity and
 * an identifier. initialize creates the single instance only once ZAdContext and AndroidAdSettings
 * are registered and the activity is set, and the constructor subscribes it to the ad and global
 * event buses.
 * tryToInitSuperSonic is triggered by the constructor, setUserId, advertising-ID updates and
 * TryInitSupersonicSdk events. Once every check passes it latches m_initializationStarted, which
 * isInitialized reports and which makes later attempts return early.
 */
package com.ixvotix.supersonic;

import android.app.Activity;
import android.util.JsonReader;

import com.ixvotix.core.AdvertisingId;
import com.ixvotix.core.AndroidAdSettings;
import com.ixvotix.core.GdprConsentStatusChanged;
import com.ixvotix.core.ZAdContext;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.core.events.GameActivityOnPauseCalled;
import com.zf3.core.events.GameActivityOnResumeCalled;
import com.zf3.preferences.AndroidPreferences;

import java.io.StringReader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupersonicInitializer {

    private static final String TAG = "SupersonicInitializer";
    private static final String SegmentDefinitionKey = "ironsource::segment_definition";

    private static SupersonicInitializer s_instance;

    /**
     * Set once by tryToInitSuperSonic and never reset.
     */
    private boolean m_initializationStarted = false;
    /**
     * When non-null, takes precedence over the advertising ID as the identifier.
     */
    private String m_userId;

    /**
     * With no activity set the constructor returns before subscribing; initialize checks the
     * activity first, so it never builds such an instance.
     */
    private SupersonicInitializer(ZAdContext context) {
        ZLog.i(TAG, "Initializing Supersonic module...");

        // Activity instance check
        if (ServiceLocator.instance().getActivity() == null) {
            ZLog.e(TAG, "SupersonicInitializer: activity is not set.");
            return;
        }

        // Registrate for ad context events
        context.isDebug();

        // Subscribing before the first attempt lets an AdvertisingId.Updated event that arrives
        // later retry initialization.
        context.getAdEventBus().register(this);

        // Fetch the advertising ID and try to initialize supersonic only if
        // the ad id is already fetched to avoid sending empty data on init.
        if (context.getAdvertisingId() != null)
            tryToInitSuperSonic();

        // Registrate for ad lifecycle events
        ServiceLocator.instance().getEventBus().register(this);
    }

    public static synchronized boolean isInitialized() {
        return s_instance != null && s_instance.m_initializationStarted;
    }

    /**
     * A second call only logs a warning; a missing ZAdContext, AndroidAdSettings or activity
     * leaves s_instance null, so a later call can still succeed.
     */
    public static synchronized void initialize() {
        if (s_instance != null) {
            ZLog.w(TAG, "Supersonic SDK is already initialized.");
            return;
        }

        ZAdContext context = ServiceLocator.instance().get(ZAdContext.class);
        if (context == null) {
            ZLog.e(TAG, "Supersonic SDK can't be initialized because there is no ad context.");
            return;
        }

        if (ServiceLocator.instance().get(AndroidAdSettings.class) == null) {
            ZLog.e(TAG, "Supersonic SDK can't be initialized because native part is not ready.");
            return;
        }

        if (ServiceLocator.instance().getActivity() == null) {
            ZLog.e(TAG, "Supersonic SDK can't be initialized because activity is not set.");
            return;
        }

        s_instance = new SupersonicInitializer(context);
    }

    /**
     * Sets custom user ID and try to init supersonic.
     * @param userId the user id to set.
     */
    public static synchronized void setUserId(String userId) {
        // Needs initialize to have created the instance; the ID is stored first so the attempt
        // uses it instead of the advertising ID.
        s_instance.m_userId = userId;
        s_instance.tryToInitSuperSonic();
    }

    /**
     * Called when the advertising ID is updated.
     * @param updated event for advertising id updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdvertisingIdUpdated(AdvertisingId.Updated updated) {
        // The ad id is already fetched... so try to initialize the supersonic.
        tryToInitSuperSonic();
    }

    /**
     * Called when GDPR consent status is changed. Only checks that the ad settings are available.
     * @param statusChanged event for the consent status change.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onGdprConsentStatusChanged(GdprConsentStatusChanged statusChanged) {
        AndroidAdSettings adSettings = ServiceLocator.instance().get(AndroidAdSettings.class);
        if (adSettings == null) {
            ZLog.e(TAG, "Couldn't set GDPR consent status: missing AndroidAdSettings.");
            return;
        }
    }

    /**
     * Try to initialize super sonic sdk.
     * @param tryInit event requesting the initialization.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTryInitSupersonicSdk(TryInitSupersonicSdk tryInit) {
        tryToInitSuperSonic();
    }



    /*
     * Supersonic app life cycle callbacks
     */

    @Subscribe
    public void onMainActivityPaused(GameActivityOnPauseCalled paused) {
        ServiceLocator.instance().getActivity();
    }

    @Subscribe
    public void onMainActivityResumed(GameActivityOnResumeCalled resumed) {
        ServiceLocator.instance().getActivity();
    }


    @Subscribe
    public void onMainActivityDestroyed(GameActivityOnDestroyCalled destroyd) {
        // Unregisters from the global event bus when the game activity is destroyed, so lifecycle
        // events stop arriving.
        ServiceLocator.instance().getEventBus().unregister(this);
    }



    /*
     * Helpers
     */

    private static void setupSegmentDefinition() {
        AndroidPreferences preferences = new AndroidPreferences();
        if (!preferences.hasKey(SegmentDefinitionKey)) {
            ZLog.d(TAG, "No segment definition found");
            return;
        }

        String jsonString = preferences.getString(SegmentDefinitionKey, "");
        new JsonReader(new StringReader(jsonString));
    }


    /**
     * Synchronized so triggers from different threads check and set the flag one at a time. Each
     * missing precondition logs and returns without setting it, so the next trigger retries.
     */
    private synchronized void tryToInitSuperSonic() {
        ZLog.d(TAG, "Trying to initialize Supersonic SDK.");
        if (m_initializationStarted) {
            ZLog.d(TAG, "Already initializing.");
            return;
        }

        ZAdContext context = ServiceLocator.instance().get(ZAdContext.class);
        if (context == null) {
            ZLog.w(TAG, "Supersonic SDK can't be initialized because there is no ad context.");
            return;
        }

        Activity activity = ServiceLocator.instance().getActivity();
        if (activity == null) {
            ZLog.e(TAG, "Supersonic SDK can't be initialized because activity is not set.");
            return;
        }

        // For example, with m_userId null and an advertising ID present, that ID is used; with
        // both null the attempt stops and waits for a later trigger.
        String advertisingId = m_userId != null ? m_userId : context.getAdvertisingId();
        if (advertisingId == null) {
            ZLog.w(TAG, "Can't initialize Supersonic - aAdvertising id is empty!");
            return;
        }

        m_initializationStarted = true;
    }

}
