/*
 * Wraps one rewarded-style video as an AndroidInterstitial that can be shown until invalidate() is
 * called. show() checks connectivity via the shared ZAdContext, then the validity flag, then
 * fetches the thread manager from the ServiceLocator. It posts the show step to the UI thread and
 * reports success once the step is queued. An exception in that posted step goes to
 * onInterstitialShowError. The notify callbacks are native methods implemented in the JNI library.
 */
package com.ixvotix.supersonic.interstitial;

import android.opengl.GLSurfaceView;

import com.ixvotix.core.ZAdContext;
import com.ixvotix.core.interstitial.AndroidInterstitial;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.threads.IThreadManager;

public class SupersonicVideo extends AndroidInterstitial
{
    private static final String TAG = "SupersonicVideo";

    /**
     * True from construction; invalidate() clears it for good, after which show() returns false.
     */
    private boolean m_isValid;
    private final ZAdContext m_zadContext;

    SupersonicVideo(final ZAdContext zadContext)
    {
        // Takes the GLSurfaceView registered with the ServiceLocator when the object is built.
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
        // No connection fails first, before validity is even looked at.
        if(!m_zadContext.hasInternetConnection())
        {
            ZLog.taggedWarn(TAG, "Tried to show video, but there is no internet connection.");
            return false;
        }

        if(!isValid())
        {
            ZLog.taggedWarn(TAG, "Tried to show video, but it is no longer valid.");
            return false;
        }

        final IThreadManager THREAD_MANAGER = ServiceLocator.instance().get(IThreadManager.class);

        if(THREAD_MANAGER == null)
        {
            ZLog.taggedError(TAG, "Thread manager is not set.");
            return false;
        }

        ZLog.taggedInfo(TAG, "Showing video...");

        THREAD_MANAGER.runOnUIThread(new Runnable() {
            @Override
            public void run()
            {
                // Any exception from the show step is turned into a show-error callback instead of
                // escaping on the UI thread.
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

        // The caller learns only that showing was scheduled, not that it worked.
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
