/*
 * What a banner is loaded with, and the container its view goes into.
 */
package com.ss.unifysdk.adbase.bean;

import android.content.Context;
import android.view.ViewGroup;

public class ZjBannerAdParams
{
    public String codeId;
    public Context context;
    public int refreshIntervalSeconds;
    public String vivoBtnName;
    public ViewGroup bannerContainer;
}
