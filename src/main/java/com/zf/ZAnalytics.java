/*
 * Gathers the game's analytics calls in one class. Most log methods only write a line to ZLog,
 * while logEvent with a parameter map also forwards to ZOhayoo.LogEvent and, for an "ecommerce"
 * event, passes id, price and currency to logEcommerceEvent. That path depends on bit masks stored
 * by initEnum, so initEnum must run before events are logged. The constructor fills superprops
 * with fixed app properties plus package name and version from ZSystemInfo. getConversionData
 * reads install parameters through InstallReceiver, and the ZLifecycle hooks do nothing here.
 */
package com.zf;

import android.app.Activity;
import android.content.Context;

import com.zf.analytics.InstallReceiver;
import com.zf.modules.device.ZSystemInfo;
import com.zf.ohayoo.ZOhayoo;
import com.zf.utils.ZLog;
import com.zf.utils.ZUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class ZAnalytics implements ZLifecycle
{
    protected String TAG = "Analytics";
    /**
     * Bit masks set by initEnum and tested against each call's flags; they stay 0 until initEnum
     * runs.
     */
    protected int FLURRY;
    protected int PIXAPI;
    protected int APPSFLYER;
    protected int FACEBOOK;
    protected int GOOGLE;

    protected Activity activity;
    protected Context app;
    protected ZPreferences prefs;
    protected JSONObject superprops = new JSONObject();

    private ThreadPoolExecutor longFunctionsExecutor = ZUtils.executor(1, 1);
    private final AtomicReference<Map<String, Object>> conversionDataAtomic = new AtomicReference<Map<String, Object>>();
    private final AtomicReference<Map<String, String>> appOpenAttributionAtomic = new AtomicReference<Map<String, String>>();

    public ZAnalytics(Activity a, ZSystemInfo si, ZPreferences prefs)
    {
        this.activity = a;
        this.app = a.getApplicationContext();
        this.prefs = prefs;

        // put declares a checked JSONException; it is printed, and superprops keeps whatever keys
        // were added before the failure.
        try
        {
            superprops.put("app", "C.A.T.S.");
            superprops.put("package", si.getPackageName());
            superprops.put("version", si.getAppVersion());
            superprops.put("market", "google");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    String getOption(String name)
    {
        return prefs.getStringForKey(name);
    }

    /**
     * Stores the mask for each analytics target so callers can combine them with |, e.g. FLURRY |
     * GOOGLE.
     */
    public void initEnum(int FLURRY, int PIXAPI, int APPSFLYER, int FACEBOOK, int GOOGLE)
    {
        this.FLURRY = FLURRY;
        this.PIXAPI = PIXAPI;
        this.APPSFLYER = APPSFLYER;
        this.FACEBOOK = FACEBOOK;
        this.GOOGLE = GOOGLE;
    }

    public void logEvent(String event, int flags)
    {
        ZLog.i(TAG, "Event fired: " + event);
    }

    public void logEvent(String event, Map<String, String> params, int flags)
    {
        ZLog.i(TAG, "Event logged (with params): " + event);
        // Forwarded on every call, before and regardless of the flag test.
        ZOhayoo.LogEvent(event, params);
        // A non-zero result means the GOOGLE bit is present: with GOOGLE = 4 and flags = 5, 5 & 4
        // = 4 passes; before initEnum, GOOGLE is 0 and the test fails for any flags.
        if ((flags & GOOGLE) >= 1)
        {
            if (event.equals("ecommerce"))
            {
                String id = params.get("id");
                String price = params.get("price");
                String cur = params.get("currency");
                // All three keys are required; if any is missing, only a log line is written and
                // logEcommerceEvent is skipped.
                if (id == null || price == null || cur == null)
                {
                    ZLog.i(TAG, "Wrong ecommerce event params");
                    return;
                }
                logEcommerceEvent(id, price, cur);
                ZLog.i(TAG, "Ecommerce event (" + id + ", " + price + ", " + cur + ")");
            }
        }
    }

    public void logEvent(String event, String param, int flags)
    {
        ZLog.i(TAG, "Event logged: " + event + " " + param);
    }

    public void setCurrencyCode(String curr, int flags)
    {
        ZLog.i(TAG, "Currency set: " + curr);
    }

    public void logPurchase(double price, String currency, String productSigniture, int flags)
    {
        ZLog.i(TAG, "Purchase logged: " + price + " " + currency);
    }

    public void logPurchaseWithVerification(double price, String currency, String productSigniture, String receipt, String receiptData, int flags)
    {
        ZLog.i(TAG, "Purchase with verification logged: " + price + " " + currency);
    }

    public void logTutorialCompleted(int flags)
    {
        ZLog.i(TAG, "Tutorial completed");
    }

    public void trackPayment(Map<String, String> details, Map<String, String> additionalParams)
    {
    }

    public void setProperty(String property, String value)
    {
        ZLog.i(TAG, "Property set: " + property + " = " + value);
    }

    public void incrementProperty(String property, int amount)
    {
        ZLog.i(TAG, "Property incremented: " + property + " += " + amount);
    }

    public String getAppsflyerDeviceId()
    {
        return "";
    }

    /**
     * Returns null when InstallReceiver gives null or no entries; otherwise it iterates a new
     * HashMap copy with values widened to Object, so removing through the iterator leaves the
     * receiver's map alone.
     */
    public Iterator<Map.Entry<String, Object>> getConversionData()
    {
         Map<String, String> data = new InstallReceiver().getInstallParams(activity);
         Map<String, Object> result = null;
         if (data != null && data.size() > 0)
         {
             result = new HashMap<String, Object>();
             result.putAll(data);
         }
         if (result == null)
             return null;
         else
             return result.entrySet().iterator();

    }

    public Iterator<Map.Entry<String, String>> getAppOpenAttribution()
    {
        // Always null here, so callers must handle a missing attribution.
        return null;
    }

    public void onStart()
    {
    }

    public void onStop()
    {
    }

    @Override
    public void zOnDestroy()
    {
    }

    @Override
    public void zOnPause()
    {
    }

    @Override
    public void zOnResume()
    {
    }

    public void logEcommerceEvent(String uuid, String price, String currency)
    {
    }
}
