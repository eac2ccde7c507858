/*
 * What a splash ad is loaded with; it is horizontal when its context is in landscape.
 */
package com.ss.unifysdk.adbase.bean;

import android.content.Context;
import android.content.res.Configuration;

public class ZjSplashAdParams
{
    public String codeId;
    public Context context;
    public int timeout;
    public String appTitle;
    public String appDesc;

    public boolean isHorizontal()
    {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
