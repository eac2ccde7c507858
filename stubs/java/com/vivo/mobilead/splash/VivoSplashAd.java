/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): a splash ad. loadAd
 * answers on the main looper: with no position id it reports no ad, otherwise it presents itself;
 * close() dismisses it.
 */
package com.vivo.mobilead.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Context context, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.forPosition(params.positionId);
                if (error != null) {
                    listener.onNoAD(new AdError(error.getErrorCode(), error.getErrorMsg()));
                } else {
                    listener.onADPresent();
                }
            }
        });
    }

    public void close() {
        listener.onADDismissed();
    }
}
