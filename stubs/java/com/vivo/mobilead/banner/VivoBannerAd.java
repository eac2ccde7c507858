/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): a banner. It starts
 * loading when constructed and answers on the main looper: with no position id it fails,
 * otherwise it is ready, then shown. Its view is a plain View: a click on it is the ad's click,
 * and taking it off the window closes the ad.
 */
package com.vivo.mobilead.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Context context, final BannerAdParams params, final IAdListener listener) {
        adView = new View(context);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdClick();
            }
        });
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                listener.onAdClosed();
            }
        });
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                VivoAdError error = VivoAdError.forPosition(params.positionId);
                if (error != null) {
                    listener.onAdFailed(error);
                } else {
                    listener.onAdReady();
                    listener.onAdShow();
                }
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
