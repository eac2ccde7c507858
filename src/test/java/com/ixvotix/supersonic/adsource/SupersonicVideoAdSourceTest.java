/*
 * Drives SupersonicVideoAdSource through GameTestBase and checks what reaches the engine delegate:
 * a show before the ad has loaded reports an error, a rewarded close reports onWasClosed, and a
 * playback error reports onError. Loads finish only when the main looper is idled, and after each
 * show the source is not ready until the next load does.
 */
package com.ixvotix.supersonic.adsource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ss.unifysdk.vivoad.VVRewardVideoAd;
import com.vivo.ad.video.VideoAdListener;
import com.zf.GameTestBase;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class SupersonicVideoAdSourceTest extends GameTestBase
{
    private static final String TAG = "SupersonicVideoAdSource";

    @Test
    public void rewardReachesTheEngineAndTheNextAdLoads() throws InterruptedException
    {
        final SupersonicVideoAdSource source = new SupersonicVideoAdSource();
        source.setDelegate(42);
        source.show();
        // Shown before the first load finished, the source logs this message and reports the error
        // instead of playing.
        assertTrue(logged(TAG, "广告加载中"));
        assertTrue(engineLogged("onError delegate=42"));
        assertFalse(source.isReady());

        idleMainLooper();
        assertTrue(source.isReady());
        assertTrue(logged("ZOhayoo", "ohayoo_game_send {result=成功"));

        source.show();
        assertTrue(engineLogged("onWasClosed delegate=42 rewarded=true"));
        // The engine asks from its own thread, where the UI-thread check has not run yet.
        final AtomicBoolean readyOnEngineThread = new AtomicBoolean(true);
        Thread engine = new Thread(new Runnable() {
            @Override
            public void run() {
                readyOnEngineThread.set(source.isReady());
            }
        });
        engine.start();
        engine.join();
        // From the engine's thread and from the test's, readiness stays false until the next load
        // runs on the main looper.
        assertFalse(readyOnEngineThread.get());
        assertFalse(source.isReady());
        idleMainLooper();
        assertTrue(source.isReady());
    }

    @Test
    public void playbackErrorReachesTheEngineAndTheNextAdLoads() throws InterruptedException
    {
        SupersonicVideoAdSource source = new SupersonicVideoAdSource();
        source.setDelegate(7);
        idleMainLooper();
        VVRewardVideoAd ad = ReflectionHelpers.getField(source, "zjRewardVideoAd");
        VideoAdListener sdk = ReflectionHelpers.getField(ad.vivoVideoAd, "listener");
        // The SDK plays nothing and reports a playback error in its place.
        ad.vivoVideoAd = null;
        source.show();
        sdk.onVideoError("decoder failed");
        assertTrue(engineLogged("onError delegate=7"));

        idleMainLooper();
        assertTrue(source.isReady());
    }
}
