/*
 * Forwards the data URI of the main activity's intent to native code whenever a NewIntentReceived
 * event is posted on the shared event bus. The object registers itself in its constructor and
 * unregisters when the game activity's destroy event arrives, so it only receives events between
 * those two points.
 */
package com.zaldelix.cats.deeplinks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zf3.core.ServiceLocator;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.core.events.NewIntentReceived;

import org.greenrobot.eventbus.Subscribe;

public class DeeplinkManager
{
    public DeeplinkManager()
    {
        final ServiceLocator serviceLocator = ServiceLocator.instance();

        serviceLocator.getEventBus().register(this);
    }

    @Subscribe
    public void onNewIntent(NewIntentReceived event)
    {
        final Activity MAIN_ACTIVITY = ServiceLocator.instance().getActivity();

        final Intent INTENT = MAIN_ACTIVITY.getIntent();

        final Uri URI = INTENT.getData();

        // An intent without data carries no deep link, so nothing is passed on.
        if(URI == null)
            return;

        onDeeplink(URI);
    }

    @Subscribe
    public void onMainActivityDestroyed(GameActivityOnDestroyCalled event)
    {
        final ServiceLocator serviceLocator = ServiceLocator.instance();

        serviceLocator.getEventBus().unregister(this);
    }

    /**
     * Receives the Uri typed as Object; implemented in the native library.
     */
    private native void onDeeplink(final Object URI);   // JNI C CALLBACK METHOD
}
