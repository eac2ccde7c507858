/*
 * Checks the Supersonic interstitial and video ads inside the game activity that GameTestBase
 * starts. A successful show returns true and makes the engine log a will-be-shown notice from the
 * game thread. A show with no network, with no thread manager registered, or on an invalidated ad
 * returns false and sends no notice. The static provider's log lines show its bookkeeping: one
 * request may be active at a time, and a success counts only while a request is active.
 */
package com.ixvotix.supersonic.interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvotix.core.ZAdContext;
import com.zf.GameTestBase;
import com.zf3.core.ServiceLocator;
import com.zf3.threads.IThreadManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowLog;

public class SupersonicShowTest extends GameTestBase
{
    /**
     * Tests swap entries in this shared registry and put them back, so each change must be undone
     * before later steps rely on the registry.
     */
    private final ServiceLocator services = ServiceLocator.instance();

    @Test
    public void showTellsTheEngineOnTheGameThread() throws InterruptedException
    {
        ZAdContext adContext = services.get(ZAdContext.class);
        assertTrue(new SupersonicInterstitial(adContext).show());
        // engineLogged polls for up to five seconds because the game thread writes the notice, not
        // the calling thread.
        assertTrue(engineLogged("SupersonicInterstitial.notifyInterstitialWillBeShown"));
        assertTrue(new SupersonicVideo(adContext).show());
        assertTrue(engineLogged("SupersonicVideo.notifyInterstitialWillBeShown"));
    }

    @Test
    public void showRefusesWithoutInternetOnceInvalidatedOrWithoutThreadManager()
    {
        ZAdContext adContext = services.get(ZAdContext.class);
        SupersonicInterstitial interstitial = new SupersonicInterstitial(adContext);
        SupersonicVideo video = new SupersonicVideo(adContext);
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so that connectivity can be restored after the no-network check.
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);

        connectivity.setActiveNetworkInfo(null);
        assertFalse(interstitial.show());
        assertFalse(video.show());
        connectivity.setActiveNetworkInfo(network);

        IThreadManager threadManager = services.get(IThreadManager.class);
        // With no thread manager, show has no thread to notify the engine on, so it has to refuse.
        services.set(IThreadManager.class, null);
        assertFalse(interstitial.show());
        assertFalse(video.show());
        services.set(IThreadManager.class, threadManager);

        // Network and thread manager are both restored by now, so only the invalidation can
        // explain these refusals.
        interstitial.invalidate();
        video.invalidate();
        assertFalse(interstitial.show());
        assertFalse(video.show());
        // None of the six refused shows may have reached the engine.
        assertFalse(logged("Engine", "notifyInterstitialWillBeShown"));
    }

    @Test
    public void providerTakesASuccessOnlyWhileARequestIsActive()
    {
        ZAdContext adContext = services.get(ZAdContext.class);
        services.set(ZAdContext.class, null);
        // create gives null while no ad context is registered.
        assertNull(SupersonicInterstitialProvider.create());
        services.set(adContext);

        SupersonicInterstitialProvider provider = SupersonicInterstitialProvider.create();
        provider.onInterstitialRequestSucceeded();
        // A success that arrives before any request is logged as unexpected.
        assertTrue(logged("SupersonicStaticPrv", "wasn't waiting for it"));

        provider.request();
        provider.request();
        assertTrue(logged("SupersonicStaticPrv", "already being requested"));
        // Clearing the log leaves the next check seeing only what the success itself logs.
        ShadowLog.clear();
        provider.onInterstitialRequestSucceeded();
        assertFalse(logged("SupersonicStaticPrv", "wasn't waiting for it"));

        // The success ends that request, so a new one can start.
        provider.request();
        assertFalse(logged("SupersonicStaticPrv", "already being requested"));
    }
}
