/*
 * Holds the SDK splash ad created by VivoAdImpl.loadSplash so the caller can release it; destroy
 * closes the SDK ad and ignores anything the close throws.
 */
package com.ss.unifysdk.vivoad;

import android.content.Context;

import com.ss.unifysdk.adbase.mediation.ZjSplashAd;
import com.ss.unifysdk.common.utils.LogUtil;
import com.vivo.mobilead.splash.VivoSplashAd;

import java.lang.ref.WeakReference;

public class VVSplashAd implements ZjSplashAd{

    private WeakReference<Context> mContextRef;
    private VivoSplashAd mVivoSplashAd;


    public VVSplashAd(Context context, VivoSplashAd vivoSplashAd) {
        // A weak reference, so this wrapper does not keep the context reachable by itself.
        mContextRef = new WeakReference<>(context);
        mVivoSplashAd = vivoSplashAd;
    }

    @Override
    public void destroy() {
        LogUtil.d("开始销毁Vivo开屏");
        if (mVivoSplashAd != null) {
            try {
                mVivoSplashAd.close();
            } catch (Throwable throwable) {
            }
        }

    }



}
