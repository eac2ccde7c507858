/*
 * What a native ad would be loaded with; native ads are not loaded yet.
 */
package com.ss.unifysdk.adbase.bean;

public class ZjNativeAdParams
{
}
