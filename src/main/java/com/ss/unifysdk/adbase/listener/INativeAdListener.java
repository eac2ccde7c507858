/*
 * Told of native ad loads; native ads are not loaded yet.
 */
package com.ss.unifysdk.adbase.listener;

public interface INativeAdListener
{
}
