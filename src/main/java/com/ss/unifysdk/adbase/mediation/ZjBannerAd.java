/*
 * A loaded banner ad.
 */
package com.ss.unifysdk.adbase.mediation;

public interface ZjBannerAd
{
}
