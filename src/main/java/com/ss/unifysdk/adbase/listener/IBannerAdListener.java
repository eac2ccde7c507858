/*
 * Told of a banner's load result and events.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjBannerAd;

public interface IBannerAdListener
{
    void onAdLoad(ZjBannerAd ad);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onError(int code, String message);
}
