/*
 * Told of an interstitial's load result.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;

public interface IInterstitialListener
{
    void onInterstitialAdLoad(ZjInterstitialAd ad);

    void onError(int code, String message);
}
