/*
 * Tracks whether an interstitial request is outstanding with a single flag that request() sets
 * and a successful response clears.
 * create() returns null when no ZAdContext is registered in the ServiceLocator, so callers must
 * check its result. onInterstitialRequestSucceeded accepts a response only while that flag is set,
 * and then needs the thread manager to hand work to the game thread.
 */
package com.ixvotix.supersonic.interstitial;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.threads.IThreadManager;

public class SupersonicInterstitialProvider
{
    protected static final String TAG = "SupersonicStaticPrv";

    /**
     * Set by request() and cleared by a successful response; a second request() while it is true
     * logs a warning and changes nothing.
     */
    protected boolean m_requestIsActive;

    protected final ZAdContext m_zadContext;

    /**
     * A missing ZAdContext yields null here rather than an object without a context.
     */
    public static SupersonicInterstitialProvider create()
    {
        final ZAdContext zadContext = ServiceLocator.instance().get(ZAdContext.class);
        if(zadContext == null)
            return null;

        return new SupersonicInterstitialProvider(zadContext);
    }

    private SupersonicInterstitialProvider(final ZAdContext zadContext)
    {
        m_requestIsActive = false;

        m_zadContext = zadContext;
    }

    /**
     * Marks a new interstitial request as active.
     */
    public void request()
    {
        if(m_requestIsActive)
        {
            ZLog.taggedWarn(TAG, "Tried to request new interstitial, but it already being requested.");
            return;
        }

        m_requestIsActive = true;
    }

    public void cancel()
    {
    }

    /**
     * Handles a successful interstitial response.
     */
    public void onInterstitialRequestSucceeded()
    {
        // A response that arrives while no request is active is logged and ignored.
        if(!m_requestIsActive)
        {
            ZLog.taggedWarn(TAG, "Received successful response from Supersonic, but wasn't waiting for it.");
            return;
        }

        m_requestIsActive = false;

        final IThreadManager THREAD_MANAGER = ServiceLocator.instance().get(IThreadManager.class);

        // Without a registered thread manager the response is dropped after an error log.
        if(THREAD_MANAGER == null)
        {
            ZLog.taggedError(TAG, "Thread manager is no set.");
            return;
        }

        THREAD_MANAGER.runOnGameThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
