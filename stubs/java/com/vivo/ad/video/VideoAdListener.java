/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): rewarded video events.
 */
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String msg);

    void onVideoCached();

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int type);

    void onVideoCloseAfterComplete();

    void onVideoError(String msg);

    void onRequestLimit();

    void onRewardVerify();

    void onFrequency();

    void onNetError(String msg);
}
