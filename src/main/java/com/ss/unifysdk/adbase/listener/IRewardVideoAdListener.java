/*
 * Told of a rewarded video's load result.
 */
package com.ss.unifysdk.adbase.listener;

import com.ss.unifysdk.adbase.mediation.ZjRewardVideoAd;

public interface IRewardVideoAdListener
{
    void onRewardVideoAdLoad(ZjRewardVideoAd ad);

    void onError(int code, String message);
}
