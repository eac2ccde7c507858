/*
 * Checks ZAnalytics as the started game registers it. It covers the superprops, tutorial logging,
 * how logEvent handles an ecommerce event under different flag masks, and the conversion data read
 * from an install referrer broadcast.
 */
package com.zf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zf3.core.ServiceLocator;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class ZAnalyticsTest extends GameTestBase
{
    @Test
    public void logsEventsAndPassesOnlyCompleteGoogleEcommerceEvents() throws JSONException
    {
        ZAnalytics analytics = ServiceLocator.instance().get(ZAnalytics.class);
        assertEquals("com.lightboat.cats.android.vivo", analytics.superprops.getString("package"));
        assertEquals("1.0", analytics.superprops.getString("version"));
        analytics.logTutorialCompleted(1);
        assertTrue(logged("Analytics", "Tutorial completed"));

        analytics.initEnum(1, 2, 4, 8, 16);
        Map<String, String> params = new HashMap<>();
        params.put("id", "gems");
        params.put("price", "0.99");
        // The event lacks a currency. Under mask 16 it is still logged under the ZOhayoo tag, but
        // it is refused as an ecommerce event.
        analytics.logEvent("ecommerce", params, 16);
        assertTrue(logged("ZOhayoo", "ecommerce {"));
        assertTrue(logged("Analytics", "Wrong ecommerce event params"));

        params.put("currency", "USD");
        analytics.logEvent("ecommerce", params, 1);
        // With all three params present, mask 1 alone gives no ecommerce line.
        assertFalse(logged("Analytics", "Ecommerce event ("));
        analytics.logEvent("ecommerce", params, 16 | 1);
        // Adding flag 16 brings the ecommerce line, listing the id, price and currency in that
        // order.
        assertTrue(logged("Analytics", "Ecommerce event (gems, 0.99, USD)"));
    }

    @Test
    public void conversionDataGivesTheInstallReferrersParameters()
    {
        ZAnalytics analytics = ServiceLocator.instance().get(ZAnalytics.class);
        // There is no conversion data until a referrer has arrived.
        assertNull(analytics.getConversionData());

        // The referrer is a URL-encoded query string, and each pair becomes an entry with its
        // value decoded, so spring%20sale comes back as "spring sale".
        activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
            .putExtra("referrer", "utm_source=vivo&utm_campaign=spring%20sale"));
        // The broadcast is delivered on the main looper, so the looper is idled before the data is
        // read.
        idleMainLooper();
        Map<String, Object> data = new HashMap<>();
        // getConversionData returns an iterator, which is copied into a map so that entry order
        // does not matter in the comparison.
        for (Iterator<Map.Entry<String, Object>> it = analytics.getConversionData(); it.hasNext(); )
        {
            Map.Entry<String, Object> entry = it.next();
            data.put(entry.getKey(), entry.getValue());
        }
        Map<String, Object> expected = new HashMap<>();
        expected.put("utm_source", "vivo");
        expected.put("utm_campaign", "spring sale");
        assertEquals(expected, data);
    }
}
