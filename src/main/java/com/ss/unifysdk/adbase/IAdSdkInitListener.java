/*
 * Told when an ad adapter has initialized its SDK.
 */
package com.ss.unifysdk.adbase;

public interface IAdSdkInitListener
{
    void onSuccess();
}
