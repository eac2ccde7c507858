/*
 * What a channel's ad adapter offers the mediation layer.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;

import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjNativeAdParams;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.listener.IBannerAdListener;
import com.ss.unifysdk.adbase.listener.IInterstitialListener;
import com.ss.unifysdk.adbase.listener.INativeAdListener;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.listener.ISplashAdListener;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;

/**
 * ZjAdApi builds the implementation with Class.newInstance, so an adapter needs a public
 * no-argument constructor and must be an IAdApi, or the cast fails.
 */
public interface IAdApi
{
    /**
     * ZjAdApi calls this right after creating the adapter and passes on its caller's listener
     * unchanged.
     */
    void init(Application app, IAdSdkInitListener listener);

    /**
     * Unlike the other loads, the splash ad comes back as the return value, for the caller to
     * destroy.
     */
    ZjSplashAd loadSplash(ZjSplashAdParams adParams, ISplashAdListener listener);

    void loadRewardVideo(ZjRewardAdParams adParams, IRewardVideoAdListener listener);

    void loadInterstitial(ZjInterstitialAdParams adParams, IInterstitialListener listener);

    void loadBanner(ZjBannerAdParams adParams, IBannerAdListener listener);

    void loadNative(ZjNativeAdParams adParams, INativeAdListener listener);
}
