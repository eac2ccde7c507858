/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): an interstitial. load
 * answers on the main looper: with no position id it fails, otherwise it is ready; showAd reports
 * it shown, then closed.
 */
package com.vivo.mobilead.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Context context, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.forPosition(params.positionId);
                if (error != null) {
                    listener.onAdFailed(error);
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd() {
        listener.onAdShow();
        listener.onAdClosed();
    }
}
