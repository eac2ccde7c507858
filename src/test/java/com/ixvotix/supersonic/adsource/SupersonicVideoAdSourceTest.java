package com.ixvotix.supersonic.adsource;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zf.GameTestBase;

import org.junit.Test;

public class SupersonicVideoAdSourceTest extends GameTestBase
{
    private static final String TAG = "SupersonicVideoAdSource";

    @Test
    public void rewardReachesTheEngineAndTheNextAdLoads() throws InterruptedException
    {
        SupersonicVideoAdSource source = new SupersonicVideoAdSource();
        source.setDelegate(42);
        source.show();
        assertTrue(logged(TAG, "广告加载中"));
        assertFalse(source.isReady());

        idleMainLooper();
        assertTrue(source.isReady());
        assertTrue(logged("ZOhayoo", "ohayoo_game_send {result=成功"));

        source.show();
        assertTrue(engineLogged("onWasClosed delegate=42 rewarded=true"));
        assertFalse(source.isReady());
        idleMainLooper();
        assertTrue(source.isReady());
    }
}
