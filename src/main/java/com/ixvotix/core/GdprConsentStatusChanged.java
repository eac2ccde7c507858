/*
 * Posted on the ad event bus when the user's GDPR consent status changes.
 */
package com.ixvotix.core;

public class GdprConsentStatusChanged
{
}
