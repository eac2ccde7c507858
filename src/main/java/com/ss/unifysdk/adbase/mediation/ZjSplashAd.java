/*
 * A loaded splash ad, which the caller releases.
 */
package com.ss.unifysdk.adbase.mediation;

public interface ZjSplashAd
{
    void destroy();
}
