/*
 * Posted to ask SupersonicInitializer to try its initialization again.
 */
package com.ixvotix.supersonic;

public class TryInitSupersonicSdk
{
}
