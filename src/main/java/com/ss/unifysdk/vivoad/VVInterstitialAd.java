/*
 * Adapts a loaded SDK interstitial to the mediation interface. VivoAdImpl attaches the SDK object
 * and forwards its events to the public callback, and show posts the display call to the main
 * thread.
 */
package com.ss.unifysdk.vivoad;

import android.app.Activity;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;

public class VVInterstitialAd implements ZjInterstitialAd {
    /**
     * Null until the caller sets it; VivoAdImpl's listener drops show, click and close events
     * while it is null.
     */
    public InteractionCallback callback;
    private VivoInterstitialAd vivoInterstitialAd;

    public void attach(VivoInterstitialAd vivoInterstitialAd) {
        this.vivoInterstitialAd = vivoInterstitialAd;
    }

    @Override
    public void show(final Activity activity) {
        // Does nothing until attach has run.
        if (vivoInterstitialAd != null) {
            VivoAdExecutor.getInstance().run(new Runnable() {
                @Override
                public void run() {
                    vivoInterstitialAd.showAd();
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
