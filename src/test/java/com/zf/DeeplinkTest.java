/*
 * Checks that a view intent delivered to the running activity passes its data to the engine as a
 * deeplink log line. An intent without data sends nothing. After the activity is destroyed, a
 * NewIntentReceived event posted straight to the bus is ignored.
 */
package com.zf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.zf3.core.ServiceLocator;
import com.zf3.core.events.NewIntentReceived;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class DeeplinkTest extends GameTestBase
{
    @Test
    public void newIntentDataReachesTheEngineUntilTheActivityIsDestroyed() throws InterruptedException
    {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("cats://level/3")));
        assertTrue(engineLogged("onDeeplink uri=cats://level/3"));

        ShadowLog.clear();
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        assertFalse(logged("Engine", "onDeeplink"));

        controller.pause().stop().destroy();
        activity.setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("cats://level/4")));
        // The event is posted straight to the bus, so anything still subscribed would get it;
        // after destroy, nothing may log the new link.
        ServiceLocator.instance().getEventBus().post(new NewIntentReceived());
        assertFalse(logged("Engine", "cats://level/4"));
    }
}
