/*
 * Told of a splash ad's events.
 */
package com.ss.unifysdk.adbase.listener;

public interface ISplashAdListener
{
    void onAdShow();

    void onAdClick();

    void onAdDismissed();

    void onError(int code, String message);
}
