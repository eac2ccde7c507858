/*
 * Forwards ad lifecycle events from Java interstitial ad sources to native code. Subclasses
 * implement dealloc, isReady, cache and show, and call the protected on* methods. Each of those
 * wraps the matching native method in a Runnable, which sendCallback posts to the game thread
 * through the IThreadManager held by the ServiceLocator. Every callback carries m_delegate, read
 * when the Runnable runs rather than when it is posted, so setDelegate must be called before
 * events fire or 0 is passed.
 */
package com.ixvotix.core.adsource;

import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;
import com.zf3.threads.IThreadManager;

public abstract class AndroidAbstractInterstitialAdSource {

    private static final String TAG = "AndroidAdSource";

    public abstract void dealloc();
    public abstract boolean isReady();
    public abstract void cache();
    public abstract void show();
    
    private long m_delegate = 0;
    
    public void setDelegate(long delegate) {
        m_delegate = delegate;
    }

    protected void onWillBeShown() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                onWillBeShownNative(m_delegate);
            }
        });
    }

    protected void onWasPressed() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                onWasPressedNative(m_delegate);
            }
        });
    }

    protected void onWasClosed(final boolean rewarded) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                onWasClosedNative(m_delegate, rewarded);
            }
        });
    }

    protected void onError() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                onErrorNative(m_delegate);
            }
        });
    }
    
    private native void onWillBeShownNative(long delegate);
    private native void onWasPressedNative(long delegate);
    private native void onWasClosedNative(long delegate, boolean rewarded);
    private native void onErrorNative(long delegate);

    /**
     * The manager is looked up again for every event; when it is absent the event is logged and
     * dropped with no retry, so native code never receives it.
     */
    private void sendCallback(final Runnable callback) {
        final IThreadManager threadManager = ServiceLocator.instance().get(IThreadManager.class);
        if (threadManager == null) {
            ZLog.taggedError(TAG, "Thread manager is absent! Can't send callbacks.");
            return;
        }

        threadManager.runOnGameThread(callback);
    }
    
}
