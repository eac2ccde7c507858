/*
 * The mediation layer's entry point: init creates the channel's adapter by class name and inits
 * it, and the load calls are handed on to that adapter.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;

import com.ss.unifysdk.adbase.bean.ZjRewardAdParams;
import com.ss.unifysdk.adbase.listener.IRewardVideoAdListener;

public class ZjAdApi
{
    private static final String ADAPTER_CLASS = "com.ss.unifysdk.vivoad.VivoAdImpl";

    private static final ZjAdApi instance = new ZjAdApi();

    private IAdApi adApi;

    public static ZjAdApi getInstance()
    {
        return instance;
    }

    public void init(Application app, IAdSdkInitListener listener)
    {
        try
        {
            adApi = (IAdApi) Class.forName(ADAPTER_CLASS).newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("No ad adapter " + ADAPTER_CLASS, e);
        }
        adApi.init(app, listener);
    }

    public void loadRewardVideo(ZjRewardAdParams adParams, IRewardVideoAdListener listener)
    {
        adApi.loadRewardVideo(adParams, listener);
    }
}
