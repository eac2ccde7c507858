/*
 * What an interstitial is loaded with.
 */
package com.ss.unifysdk.adbase.bean;

import android.content.Context;

public class ZjInterstitialAdParams
{
    public String codeId;
    public Context context;
}
