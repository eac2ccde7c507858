/*
 * Checks what starting GameActivity, which GameTestBase does, registers in the service locator,
 * and that work queued through the thread manager runs on the GL thread of the game's view.
 */
package com.zf;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.opengl.GLSurfaceView;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.ServiceLocator;
import com.zf3.threads.IThreadManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class GameActivityTest extends GameTestBase
{
    @Test
    public void startRegistersTheGameAndInitsTheAdAdapter() throws InterruptedException
    {
        ServiceLocator services = ServiceLocator.instance();
        assertSame(activity, services.getActivity());
        assertSame(activity, services.get(Activity.class));
        assertNotNull(services.get(GLSurfaceView.class));
        assertNotNull(services.get(IThreadManager.class));
        assertNotNull(services.get(ZAdContext.class));
        assertNotNull(services.get(ZAnalytics.class));
        assertTrue(logged("GameActivity", "Ad SDK initialized."));

        // Game work runs on the GL thread of the game's view.
        final String[] gameThread = new String[1];
        // The latch lets the test wait for the queued task. The one-slot array carries the thread
        // name out of the lambda, which may capture only effectively final variables.
        final CountDownLatch ran = new CountDownLatch(1);
        services.get(IThreadManager.class).runOnGameThread(() -> {
            gameThread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        // Five seconds bounds the wait, so a task that never runs fails the test instead of
        // hanging it.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        assertTrue(gameThread[0].startsWith("GLThread"));
    }
}
