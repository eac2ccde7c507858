/*
 * A loaded interstitial ad and the callback its show and close events go to.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

public interface ZjInterstitialAd
{
    void show(Activity activity);

    void destroy();

    void setInteractionCallback(InteractionCallback callback);

    interface InteractionCallback
    {
        void onAdShow();

        void onAdClick();

        void onAdClose();
    }
}
