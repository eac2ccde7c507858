/*
 * Wraps one full-screen ad as an AndroidInterstitial that can be shown from creation until
 * invalidate() is called. show() checks connectivity through the shared ZAdContext, then the
 * validity flag, then looks up the thread manager from the ServiceLocator. It posts the show step
 * to the UI thread and returns true as soon as that step is queued, not when the ad appears. An
 * exception thrown inside the posted step is routed to onInterstitialShowError. The four notify
 * methods are native, so their bodies live in the JNI library.
 */
package com.ixvotix.supersonic.interstitial;

import android.opengl.GLSurfaceView;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.core.interstitial.AndroidInterstitial;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.threads.IThreadManager;

public class SupersonicInterstitial extends AndroidInterstitial
{
    private static final String TAG = "SupersonicInterstitial";

    /**
     * Starts true and is cleared by invalidate(); once false, show() refuses and returns false,
     * and nothing here sets it back.
     */
    private boolean m_isValid;
    private final ZAdContext m_zadContext;

    SupersonicInterstitial(final ZAdContext zadContext)
    {
        // The base class receives whatever GLSurfaceView is registered with the ServiceLocator at
        // construction time.
        super(ServiceLocator.instance().get(GLSurfaceView.class));

        m_isValid = true;
        m_zadContext = zadContext;
    }

    public void invalidate()
    {
        m_isValid = false;
    }

    public boolean isValid()
    {
        return m_isValid;
    }

    protected boolean show()
    {
        // Connectivity is checked before validity, so with no connection the no-internet warning
        // is logged even for an invalidated ad.
        if(!m_zadContext.hasInternetConnection())
        {
            ZLog.taggedWarn(TAG, "Tried to show interstitial, but there is no internet connection.");
            return false;
        }

        if(!isValid())
        {
            ZLog.taggedWarn(TAG, "Tried to show interstitial, but it is no longer valid.");
            return false;
        }

        final IThreadManager THREAD_MANAGER = ServiceLocator.instance().get(IThreadManager.class);

        if(THREAD_MANAGER == null)
        {
            ZLog.taggedError(TAG, "Thread manager is not set.");
            return false;
        }

        ZLog.taggedInfo(TAG, "Showing interstitial...");

        THREAD_MANAGER.runOnUIThread(new Runnable() {
            @Override
            public void run()
            {
                try
                {
                    onInterstitialWillShow();
                }
                catch(Exception e)
                {
                    onInterstitialShowError();
                    e.printStackTrace();
                }
            }
        });

        // True means only that the show step was queued; a failure later on the UI thread is
        // reported through onInterstitialShowError instead of this return value.
        return true;
    }

    @Override
    native protected void notifyInterstitialError();                                                  // JNI C CALLBACK METHOD
    @Override
    native protected void notifyInterstitialWillBeShown();                                            // JNI C CALLBACK METHOD
    @Override
    native protected void notifyInterstitialWasClosed(final boolean wasClickedDuringPresentation);    // JNI C CALLBACK METHOD
    @Override
    native protected void notifyInterstitialWasPressed();                                             // JNI C CALLBACK METHOD
}
