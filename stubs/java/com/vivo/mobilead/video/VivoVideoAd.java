/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): a rewarded video. loadAd
 * answers on the main looper: with no position id it fails, otherwise it loads; showAd plays the
 * whole ad: start, completion, verified reward, and close after completion.
 */
package com.vivo.mobilead.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoVideoAd {
    private final VideoAdParams params;
    private final VideoAdListener listener;

    public VivoVideoAd(Context context, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.forPosition(params.positionId);
                if (error != null) {
                    listener.onAdFailed(error.getErrorMsg());
                } else {
                    listener.onAdLoad();
                }
            }
        });
    }

    public void showAd(Activity activity) {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
