/*
 * Adapts an SDK reward video to the mediation interface. VivoAdImpl assigns vivoVideoAd before
 * loading and relays playback events to the public callback, and show runs the SDK showAd on the
 * main thread with the given activity.
 */
package com.ss.unifysdk.vivoad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.vivo.mobilead.video.VivoVideoAd;

public class VVRewardVideoAd implements ZjRewardVideoAd {
    public InteractionCallback callback;
    public VivoVideoAd vivoVideoAd;

    @Override
    public int getOppoRewardScene() {
        return 0;
    }

    @Override
    public void setShowDownLoadBar(boolean show) {

    }

    @Override
    public void show(final Activity activity) {
        // Does nothing if no SDK video ad has been assigned yet.
        if (vivoVideoAd != null) {
            VivoAdExecutor.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    vivoVideoAd.showAd(activity);
                }
            });
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void setInteractionCallback(InteractionCallback callback) {
        this.callback = callback;
    }
}
