/*
 * Bridges the mediation layer's ad API to the Vivo ad SDK for splash, reward video, interstitial
 * and banner ads. init must run first, since it builds the VivoConfig that every load method uses
 * to map the caller's code id to a channel slot. Each load method builds SDK params, creates the
 * SDK ad with a listener that turns SDK events into calls on the mediation listener or on a
 * wrapper's callback, and starts loading. Results mostly arrive asynchronously through those
 * listeners; only splash returns its wrapper directly.
 */
package com.ss.unifysdk.vivoad;

import android.app.Application;
import android.view.View;

import com.ss.unifysdk.adbase.IAdApi;
import com.ss.unifysdk.adbase.IAdSdkInitListener;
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
import com.ss.unifysdk.common.SSKeep;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

@SSKeep
public class VivoAdImpl implements IAdApi {

    /**
     * Created in init; every load method dereferences it, so init must come first.
     */
    private VivoConfig vivoConfig;

    @Override
    public void init(Application app, IAdSdkInitListener listener) {
        // Reads the app id and logging flag that the next two lines pass to the SDK.
        vivoConfig = new VivoConfig(app);
        VivoAdManager.getInstance().init(app, vivoConfig.appId);
        VOpenLog.setEnableLog(vivoConfig.showLog);  // 是否开类Log
        VivoAdManager.getInstance().repairNavigationBar(true);

        // Success is reported right after the synchronous init calls; nothing here waits for an
        // SDK callback or reports failure.
        listener.onSuccess();
    }

    @Override
    public ZjSplashAd loadSplash(ZjSplashAdParams adParams, final ISplashAdListener listener) {
        // Maps the caller's code id to the slot id configured for this channel.
        String codeId = vivoConfig.getChannelSlot(adParams.codeId);
        SplashAdParams.Builder builder = new SplashAdParams.Builder(codeId);
        builder.setFetchTimeout(adParams.timeout);  // 设置API超时时间
        builder.setAppTitle(adParams.appTitle);
        builder.setAppDesc(adParams.appDesc);
        // Horizontal params select orientation 2; anything else selects 1.
        builder.setSplashOrientation(adParams.isHorizontal()? 2 : 1);
        // Only these four splash events are forwarded, so presentation through onAdShow is the
        // first success signal the caller sees.
        VivoSplashAd vivoSplashAd = new VivoSplashAd(adParams.context, new SplashAdListener() {

            @Override
            public void onADDismissed() {
                listener.onAdDismissed();
            }

            @Override
            public void onNoAD(AdError adError) {
                // The SDK error details are dropped; callers always get code -1 and a fixed
                // message.
                listener.onError(-1, "没有广告");
            }

            @Override
            public void onADPresent() {
                listener.onAdShow();
            }

            @Override
            public void onADClicked() {
                listener.onAdClick();
            }
        }, builder.build());
        // Loading starts before the wrapper is returned, so callbacks can fire even if the caller
        // discards it; the returned VVSplashAd only lets the caller close the ad.
        vivoSplashAd.loadAd();

        return new VVSplashAd(adParams.context, vivoSplashAd);
    }

    @Override
    public void loadRewardVideo(ZjRewardAdParams adParams, final IRewardVideoAdListener listener) {
        String codeId = vivoConfig.getChannelSlot(adParams.codeId);
        VideoAdParams.Builder builder = new VideoAdParams.Builder(codeId);
        // Created before the SDK ad so the anonymous listener can capture it and later read the
        // callback that the caller sets after onRewardVideoAdLoad hands it over.
        final VVRewardVideoAd vivoRewardVideoAd = new VVRewardVideoAd();
        VivoVideoAd vivoVideoAd = new VivoVideoAd(adParams.context,
            builder.build(), new VideoAdListener() {

            @Override
            public void onAdLoad() {
                // The wrapper's vivoVideoAd is already set here, because it is assigned before
                // loadAd is called.
                listener.onRewardVideoAdLoad(vivoRewardVideoAd);
            }

            @Override
            public void onAdFailed(String msg) {
                // Load failures go to the mediation listener; the playback events below go to the
                // wrapper's callback instead and are dropped while that callback is null.
                listener.onError(-1, msg);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoStart() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayStart();
                }
            }

            @Override
            public void onVideoCompletion() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayComplete();
                }
            }

            @Override
            public void onVideoClose(int type) {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayClose(type);
                }
            }

            @Override
            public void onVideoCloseAfterComplete() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayClose(System.currentTimeMillis());
                }
            }

            @Override
            public void onVideoError(String msg) {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, msg);
                }
            }

            // Request-limit, frequency and network problems are all reported as playback errors
            // with code -1 and a fixed message, with the SDK text appended for network errors.
            @Override
            public void onRequestLimit() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "请求次数过多");
                }
            }

            // The reward is granted through onReward only when the SDK verifies it, separately
            // from onVideoCompletion.
            @Override
            public void onRewardVerify() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onReward();
                }
            }

            @Override
            public void onFrequency() {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "播放太频繁了");
                }
            }

            @Override
            public void onNetError(String msg) {
                if (vivoRewardVideoAd.callback != null) {
                    vivoRewardVideoAd.callback.onVideoPlayError(-1, "网络错误：" + msg);
                }
            }
        });
        // Must come before loadAd so the wrapper can show as soon as onAdLoad fires;
        // VVRewardVideoAd.show does nothing while this field is null.
        vivoRewardVideoAd.vivoVideoAd = vivoVideoAd;
        vivoVideoAd.loadAd();
    }

    @Override
    public void loadInterstitial(ZjInterstitialAdParams adParams, final IInterstitialListener listener) {
        String codeId = vivoConfig.getChannelSlot(adParams.codeId);

        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(codeId);
        // Same pattern as reward video: the wrapper exists first, so the listener can route show,
        // click and close events to the callback the caller later sets on it.
        final VVInterstitialAd vvInterstitialAd = new VVInterstitialAd();
        VivoInterstitialAd vivoInterstitialAd = new VivoInterstitialAd(adParams.context, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                // SDK readiness triggers the load callback; the caller then calls show on the
                // wrapper.
                listener.onInterstitialAdLoad(vvInterstitialAd);
            }

            @Override
            public void onAdShow() {
                if (vvInterstitialAd.callback != null) {
                    vvInterstitialAd.callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (vvInterstitialAd.callback != null) {
                    vvInterstitialAd.callback.onAdClick();
                }
            }

            @Override
            public void onAdClosed() {
                if (vvInterstitialAd.callback != null) {
                    vvInterstitialAd.callback.onAdClose();
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Unlike splash, SDK error codes and messages are passed through unchanged.
                listener.onError(vivoAdError.getErrorCode(), vivoAdError.getErrorMsg());

            }
        });
        // Attached before load, so the wrapper can already show when onAdReady hands it out.
        vvInterstitialAd.attach(vivoInterstitialAd);
        vivoInterstitialAd.load();
    }

    @Override
    public void loadBanner(ZjBannerAdParams adParams, final IBannerAdListener listener) {
        String codeId = vivoConfig.getChannelSlot(adParams.codeId);
        BannerAdParams.Builder builder = new BannerAdParams.Builder(codeId);
        builder.setRefreshIntervalSeconds(adParams.refreshIntervalSeconds);	// 广告轮播间隔(秒)
        BackUrlInfo backUrlInfo = new BackUrlInfo("", adParams.vivoBtnName);
        builder.setBackUrlInfo(backUrlInfo);

        final VVBannerAd vvBannerAd = new VVBannerAd();
        // Banner events, including close, go straight to the mediation listener rather than
        // through a wrapper callback.
        VivoBannerAd vivoBannerAd = new VivoBannerAd(adParams.context, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                listener.onAdLoad(vvBannerAd);
            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                listener.onError(vivoAdError.getErrorCode(), vivoAdError.getErrorMsg());
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
            }

            @Override
            public void onAdClosed() {
                listener.onAdDismissed();
            }
        });

        // Links the wrapper to the SDK banner that onAdLoad hands out.
        vvBannerAd.attach(vivoBannerAd);
        // No explicit load call is made here. The ad view is fetched right after construction and
        // added to the caller's container, and nothing is added when the SDK returns null.
        View bannerAdView = vivoBannerAd.getAdView();
        if (bannerAdView != null) {
            adParams.bannerContainer.addView(bannerAdView);
        }
    }

    @Override
    public void loadNative(ZjNativeAdParams adParams, INativeAdListener listener) {

    }
}
