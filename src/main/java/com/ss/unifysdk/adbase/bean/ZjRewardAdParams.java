/*
 * What a rewarded video is loaded with.
 */
package com.ss.unifysdk.adbase.bean;

import android.content.Context;

public class ZjRewardAdParams
{
    public String codeId;
    public Context context;
    public boolean supDeekLink;
    public int videoPlayOrientation;
    public int rewardAmount;
    public String rewardName;

    /**
     * Only the code id is set here; the other fields keep Java defaults (null, false or 0) until
     * the caller assigns them.
     */
    public ZjRewardAdParams(String codeId)
    {
        this.codeId = codeId;
    }
}
