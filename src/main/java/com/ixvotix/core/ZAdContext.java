/*
 * The ad modules' shared context: the app's debuggable flag, the ad event bus, the advertising id
 * (null until AdvertisingId has read it) and the connectivity check. Creating it starts that read.
 */
package com.ixvotix.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

public class ZAdContext
{
    private final Context m_context;
    private final EventBus m_adEventBus = new EventBus();
    private volatile String m_advertisingId;

    public ZAdContext(Context context)
    {
        m_context = context.getApplicationContext();
        AdvertisingId.fetch(this, m_context);
    }

    public boolean isDebug()
    {
        return (m_context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public EventBus getAdEventBus()
    {
        return m_adEventBus;
    }

    public String getAdvertisingId()
    {
        return m_advertisingId;
    }

    void setAdvertisingId(String advertisingId)
    {
        m_advertisingId = advertisingId;
    }

    public boolean hasInternetConnection()
    {
        ConnectivityManager manager = (ConnectivityManager) m_context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
