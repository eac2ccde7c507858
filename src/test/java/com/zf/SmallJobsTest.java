/*
 * Covers small helpers: the per-format ad debug switches, the int ids of AdFormat, how
 * AndroidDelayedInit registers itself in the service locator, and the text of the device ABIs.
 */
package com.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixvotix.core.debug.AdNetworkDebugSettings;
import com.ixvotix.core.debug.AdNetworkDebugSettings.AdFormat;
import com.ixvotix.supersonic.AndroidDelayedInit;
import com.zaldelix.cats.ApplicationFunctionalityHelper;
import com.zf3.core.ServiceLocator;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;

public class SmallJobsTest extends GameTestBase
{
    @Test
    public void adDebugSwitchesHaveDefaultsAndFormatIdsRoundTrip()
    {
        AdNetworkDebugSettings settings = new AdNetworkDebugSettings();
        // A format starts enabled and not loading. Changing NativeBanner leaves RegularBanner at
        // its default, so the switches are kept per format.
        assertTrue(settings.isFormatEnabled(AdFormat.NativeBanner));
        assertFalse(settings.isFormatLoading(AdFormat.NativeBanner));
        settings.setFormatEnabled(AdFormat.NativeBanner, false);
        settings.setFormatLoading(AdFormat.NativeBanner, true);
        assertFalse(settings.isFormatEnabled(AdFormat.NativeBanner));
        assertTrue(settings.isFormatLoading(AdFormat.NativeBanner));
        assertTrue(settings.isFormatEnabled(AdFormat.RegularBanner));

        // The id each format gives from toInt must lead back to the same constant through fromInt.
        for (AdFormat format : AdFormat.values())
            assertSame(format, AdFormat.fromInt(format.toInt()));
    }

    @Test(expected = IllegalArgumentException.class)
    public void adFormatRejectsOtherIds()
    {
        // Zero is the id of no format, so fromInt throws.
        AdFormat.fromInt(0);
    }

    @Test
    public void delayedInitStandsInTheServiceLocatorUntilCleanup()
    {
        // Construction alone registers the instance, and cleanup removes it again.
        AndroidDelayedInit delayedInit = new AndroidDelayedInit();
        assertSame(delayedInit, ServiceLocator.instance().get(AndroidDelayedInit.class));
        delayedInit.cleanup();
        assertNull(ServiceLocator.instance().get(AndroidDelayedInit.class));
    }

    @Test
    public void deviceArchitectureListsTheAbis()
    {
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a", "armeabi-v7a"});
        // The expected text is a list's toString form: the ABIs in their given order, comma
        // separated, inside brackets.
        assertEquals("[arm64-v8a, armeabi-v7a]", ApplicationFunctionalityHelper.getDeviceArchitectire());
    }
}
