/*
 * Rewarded-video ad source that loads ads through ZjAdApi and reports their lifecycle to native
 * code through the base-class callbacks. loadAd requests an ad and stores it in zjRewardVideoAd on
 * success. show attaches an interaction callback and plays the ad, or sends onError when it has
 * none; that callback clears the reference and, on completion, close or a playback error, loads
 * the next ad. Playback events become onWillBeShown, onWasPressed, onWasClosed and onError, and
 * each load result updates m_isReady and is logged as an analytics event.
 */
package com.ixvotix.supersonic.adsource;

import com.ss.unifysdk.adbase.ZjAdApi;
import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;
import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;
import com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource;
import com.zf.ohayoo.ZOhayoo;
import com.zf3.core.ServiceLocator;
import com.zf3.core.ZLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SupersonicVideoAdSource extends AndroidAbstractInterstitialAdSource {
    private boolean isExpressAd;
    /**
     * The loaded ad, or null when none has loaded yet or after releaseRef; show and isReady both
     * test it for null.
     */
    private ZjRewardVideoAd zjRewardVideoAd;

    private static final String TAG = "SupersonicVideoAdSource";

    /**
     * Written by load results, by releaseRef and by the UI-thread check in isReady, and read
     * without waiting.
     */
    private AtomicBoolean m_isReady = new AtomicBoolean(false);
    private String m_placement = null;

    private boolean isLoadingAd = false;

    /**
     * Disable the direct usage of this class.
     */
    SupersonicVideoAdSource() {

        // Loading starts in the constructor, so an ad is requested as soon as the source exists;
        // an activity must already be set, as it becomes the request context.
        loadAd();
    }

    public void setPlacement(String placement) {
        // Empty and null placements both leave m_placement null; the value only appears in the
        // show log.
        m_placement = (placement != null && !placement.isEmpty()) ? placement : null;
    }

    @Override
    public void dealloc() {

    }

    @Override
    public boolean isReady() {

        // The check is posted to the UI thread; when called from another thread the method can
        // return before it runs, giving the result of an earlier check, load or release.
        ServiceLocator.instance().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                m_isReady.set(zjRewardVideoAd != null);
            }
        });

        return m_isReady.get();
    }

    @Override
    public void cache() {

    }

    @Override
    public void show() {
        ZLog.d(TAG, "Show rewarded video with placement: " + m_placement);

        // Both refusals log and send onError, so the caller is not left waiting for a close.
        if (isLoadingAd) {
            ZLog.taggedError(TAG, "广告加载中");
            onError();
            return;
        }

        if (zjRewardVideoAd == null) {
            ZLog.taggedError(TAG, "请先加载广告");
            onError();
            return;
        }

        // The callback is attached on every show, just before playing, so each played ad reports
        // back to this source.
        zjRewardVideoAd.setInteractionCallback(new ZjRewardVideoAd.InteractionCallback() {
            @Override
            public void onAdShow() {
                ZLog.taggedError(TAG, "广告播放");
                onRewardedVideoAdOpened();
            }

            @Override
            public void onAdClick(long slotFrom) {
                ZLog.taggedError(TAG, "广告点击");
                onRewardedVideoAdClicked();
                releaseRef();
            }
            // The reward reaches native code as onWasClosed with rewarded true, while a skip sends
            // rewarded false through onRewardedVideoAdSkip.
            @Override
            public void onReward() {
                //释放广告引用
                releaseRef();

                // 在播放完成回调中，直接发放广告奖励，无需关闭广告后再发放
                onRewardedVideoAdClosed();
            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {
                //释放广告引用
                releaseRef();
                onRewardedVideoAdEnded();

                // Completion and close both call loadAd; the isLoadingAd guard turns the second
                // call into a logged no-op while the first request is pending.
                loadAd();
            }

            // A playback error reaches native code as onError, and the next ad is loaded.
            @Override
            public void onVideoPlayError(int errCode, String msg) {
                releaseRef();
                onRewardedVideoAdShowFailed();
                loadAd();
            }

            @Override
            public void onLandingPageOpen() {
                releaseRef();
            }

            @Override
            public void onLandingPageClose() {
                releaseRef();
            }

            @Override
            public void onVideoPlaySkip() {
                //释放广告引用
                releaseRef();
                onRewardedVideoAdSkip();
            }

            @Override
            public void onVideoPlayClose(long duration) {
                releaseRef();
                loadAd();
                //加载下一次的广告
            }
        });
        zjRewardVideoAd.show(ServiceLocator.instance().getActivity());
    }

    /**
     * Clearing the reference and the ready flag makes show refuse and isReady report false until
     * loadAd stores a new ad.
     */
    private void releaseRef(){
        zjRewardVideoAd = null;
        m_isReady.set(false);
    }

        /**
         * Called when a video is opened.
         */
    public void onRewardedVideoAdOpened() {
        ZLog.taggedTrace(TAG, "Supersonic video has been opened.");
        onWillBeShown();
    }

    /**
     * Called when a video is closed.
     */
    public void onRewardedVideoAdClosed() {
        ZLog.taggedTrace(TAG, "Supersonic video has been closed.");
        onWasClosed(true);
    }

    public void onRewardedVideoAdSkip() {
        onWasClosed(false);
    }

    /**
     * Called when the availability of the ad is changed.
     */
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        ZLog.taggedTrace(TAG, "Supersonic video " + (available ? "became available." : "is no longer available."));
        m_isReady.set(available);
    }

    /**
     * Called when the video starts.
     */
    public void onRewardedVideoAdStarted() {
        ZLog.taggedTrace(TAG, "Supersonic video has started.");
    }

    /**
     * Called when the video ends.
     */
    public void onRewardedVideoAdEnded() {
        ZLog.taggedTrace(TAG, "Supersonic video has ended.");
    }

    /**
     * Called when the video gives a reward.
     */
    public void onRewardedVideoAdRewarded() {
        ZLog.taggedTrace(TAG, "Supersonic video has a reward, but we don't use it.");
    }

    /**
     * Called when there is an error while showing the video.
     */
    public void onRewardedVideoAdShowFailed() {
        ZLog.taggedError(TAG, "There was an error while showing Supersonic video : ");
        onError();
    }

    /**
     * Called when a video is clicked.
     */
    public void onRewardedVideoAdClicked() {
        ZLog.taggedTrace(TAG, "Supersonic video has been clicked.");
        onWasPressed();
    }


    //加载广告
    private void loadAd() {
        if (isLoadingAd) {
            ZLog.taggedError(TAG, "广告正在加载中...");
            return;
        }

        ZLog.taggedError(TAG, "加载广告");
        // Every request uses the same fixed slot and reward settings; only the context changes,
        // taken from the current activity.
        ZjRewardAdParams rewardAdParams = new ZjRewardAdParams("reward_h");
        rewardAdParams.context = ServiceLocator.instance().getActivity();
        rewardAdParams.supDeekLink = true; //是否支持深度链接跳转
        rewardAdParams.videoPlayOrientation = 0;
        rewardAdParams.rewardAmount = 3; //视频奖励数量
        rewardAdParams.rewardName = "屠龙刀"; //视频奖励的名称

        // Set before the asynchronous request so calls made in the meantime are rejected; both
        // listener callbacks clear it.
        isLoadingAd = true;
        ZjAdApi.getInstance().loadRewardVideo(rewardAdParams, new IRewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoad(ZjRewardVideoAd zjRewardVideoAd) {
                //广告加载成功
                SupersonicVideoAdSource.this.zjRewardVideoAd = zjRewardVideoAd;
                isLoadingAd = false;

                onRewardedVideoAvailabilityChanged(true);
                ZLog.taggedError(TAG, "广告加载成功");

                // Success is logged through ZOhayoo.LogEvent with a fixed ad_code, while the error
                // path puts the SDK error code there instead.
                Map<String, String> traceExtra = new HashMap<>();
                traceExtra.put("ad_type", "激励视频");
                traceExtra.put("rit_id", "YOUR_RIT_ID");
                traceExtra.put("ad_code", "2000");
                traceExtra.put("result", "成功");

                ZOhayoo.LogEvent("ohayoo_game_send", traceExtra);
            }

            @Override
            public void onError(int code, String message) {
                //广告加载失败
                ZLog.taggedError(TAG, "code:" + code + "msg:" + message);
                // This onError is the listener's own method, not the base-class onError, so a
                // failed load only clears the flags and native code is not told.
                isLoadingAd = false;
                onRewardedVideoAvailabilityChanged(false);
                ZLog.taggedError(TAG, "广告加载失败");

                Map<String, String> traceExtra = new HashMap<String, String>();
                traceExtra.put("ad_type", "激励视频");
                traceExtra.put("rit_id", "YOUR_RIT_ID");
                traceExtra.put("ad_code", "" + code);
                traceExtra.put("result", "失败");

                ZOhayoo.LogEvent("ohayoo_game_send", traceExtra);
            }
        });
    }
}
