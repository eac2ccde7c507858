/*
 * Declares a provider type for videos that holds no fields or methods of its own.
 */
package com.ixvotix.supersonic.interstitial;

public class SupersonicVideoProvider
{
}
