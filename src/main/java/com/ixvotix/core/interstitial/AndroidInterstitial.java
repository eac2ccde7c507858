/*
 * A full-screen ad that the engine shows. Subclasses implement show() and the native notify
 * callbacks; the will-show and show-error notices are handed to the game thread of the given view.
 */
package com.ixvotix.core.interstitial;

import android.opengl.GLSurfaceView;

public abstract class AndroidInterstitial
{
    private final GLSurfaceView m_gameView;

    public AndroidInterstitial(GLSurfaceView gameView)
    {
        m_gameView = gameView;
    }

    protected abstract boolean show();

    protected void onInterstitialWillShow()
    {
        m_gameView.queueEvent(new Runnable() {
            @Override
            public void run()
            {
                notifyInterstitialWillBeShown();
            }
        });
    }

    protected void onInterstitialShowError()
    {
        m_gameView.queueEvent(new Runnable() {
            @Override
            public void run()
            {
                notifyInterstitialError();
            }
        });
    }

    protected abstract void notifyInterstitialError();
    protected abstract void notifyInterstitialWillBeShown();
    protected abstract void notifyInterstitialWasClosed(final boolean wasClickedDuringPresentation);
    protected abstract void notifyInterstitialWasPressed();
}
