/*
 * A loaded rewarded video and the callback its playback events go to.
 */
package com.ss.unifysdk.adbase.mediation;

import android.app.Activity;

public interface ZjRewardVideoAd
{
    int getOppoRewardScene();

    void setShowDownLoadBar(boolean show);

    void show(Activity activity);

    void destroy();

    void setInteractionCallback(InteractionCallback callback);

    interface InteractionCallback
    {
        void onAdShow();

        void onAdClick(long slotFrom);

        /**
         * The reward is its own event, apart from onVideoPlayComplete and onVideoPlayClose.
         */
        void onReward();

        void onVideoPlayStart();

        void onVideoPlayComplete();

        /**
         * A playback failure comes as a code with a message, separate from the load errors that
         * IRewardVideoAdListener.onError reports.
         */
        void onVideoPlayError(int errCode, String msg);

        void onLandingPageOpen();

        void onLandingPageClose();

        void onVideoPlaySkip();

        void onVideoPlayClose(long duration);
    }
}
