/*
 * Drives VivoAdImpl's splash, interstitial and banner loads inside the game activity. One Recorder
 * serves as every listener and as the interstitial's interaction callback, and it keeps all
 * reported events in order. Ad answers are posted to the main looper, so each test idles the
 * looper before it checks the list. The codes "splash", "interstitial" and "banner" are ones the
 * adapter's settings are expected to know, and "unknown" is one they do not know.
 */
package com.ss.unifysdk.vivoad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ss.unifysdk.adbase.bean.ZjBannerAdParams;
import com.ss.unifysdk.adbase.bean.ZjInterstitialAdParams;
import com.ss.unifysdk.adbase.bean.ZjSplashAdParams;
import com.ss.unifysdk.adbase.listener.IBannerAdListener;
import com.ss.unifysdk.adbase.listener.IInterstitialListener;
import com.ss.unifysdk.adbase.listener.ISplashAdListener;
import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.ss.unifysdk.adbase.mediation.ZjInterstitialAd;
import com.ss.unifysdk.adbase.mediation.ZjSplashAd;
import com.zf.GameTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class VivoAdImplTest extends GameTestBase
{
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh adapter and
     * recorder.
     */
    private final VivoAdImpl adApi = new VivoAdImpl();
    private final Recorder recorder = new Recorder();

    /** Writes down every event that reaches the listeners and the interstitial's callback. */
    private static class Recorder implements ISplashAdListener, IInterstitialListener, IBannerAdListener,
        ZjInterstitialAd.InteractionCallback
    {
        final List<String> events = new ArrayList<>();
        /**
         * The last interstitial handed to onInterstitialAdLoad, kept so a test can set its
         * callback and show it.
         */
        ZjInterstitialAd interstitial;

        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdClose() { events.add("close"); }
        public void onError(int code, String message) { events.add("error " + code + " " + message); }
        public void onAdLoad(ZjBannerAd ad) { events.add("loaded"); }
        public void onInterstitialAdLoad(ZjInterstitialAd ad)
        {
            interstitial = ad;
            events.add("loaded");
        }
    }

    @Before
    public void initAdapter()
    {
        adApi.init(activity.getApplication(), () -> recorder.events.add("initialized"));
        // Whatever init reports is dropped, so each test's list holds only the events of its own
        // loads.
        recorder.events.clear();
    }

    private ZjSplashAdParams splash(String codeId)
    {
        ZjSplashAdParams params = new ZjSplashAdParams();
        params.codeId = codeId;
        params.context = activity;
        return params;
    }

    private ZjInterstitialAdParams interstitial(String codeId)
    {
        ZjInterstitialAdParams params = new ZjInterstitialAdParams();
        params.codeId = codeId;
        params.context = activity;
        return params;
    }

    @Test
    public void splashPresentsItselfAndDestroyClosesIt()
    {
        ZjSplashAd ad = adApi.loadSplash(splash("splash"), recorder);
        // Idling delivers the posted present event; destroy then reports the dismissal at once, so
        // no second idle is needed.
        idleMainLooper();
        ad.destroy();
        assertEquals(asList("show", "dismissed"), recorder.events);
    }

    @Test
    public void loadsFailOnACodeTheSettingsDoNotKnow()
    {
        adApi.loadSplash(splash("unknown"), recorder);
        adApi.loadInterstitial(interstitial("unknown"), recorder);
        idleMainLooper();
        // An unknown code reaches the interstitial SDK with no position id, which gives its 402;
        // the splash reports its own code -1 instead. Both errors are matched exactly and in load
        // order.
        assertEquals(asList("error -1 没有广告", "error 402 no position id"), recorder.events);
    }

    @Test
    public void interstitialShowsOnTheMainThreadAndReportsToItsCallback() throws InterruptedException
    {
        adApi.loadInterstitial(interstitial("interstitial"), recorder);
        idleMainLooper();
        recorder.interstitial.setInteractionCallback(recorder);
        // show is called from a thread other than the main one, and the join makes sure that call
        // has returned before the checks.
        Thread caller = new Thread(() -> recorder.interstitial.show(activity));
        caller.start();
        caller.join();
        // Nothing beyond the load is reported until the main looper runs, which shows that the
        // adapter posts the show to the main thread.
        assertEquals(asList("loaded"), recorder.events);
        idleMainLooper();
        assertEquals(asList("loaded", "show", "close"), recorder.events);
    }

    @Test
    public void bannerViewLandsInTheContainerAndReportsItsEvents()
    {
        FrameLayout container = new FrameLayout(activity);
        // The container has to be in the window, because only then does removing the banner view
        // detach it, and the detach is what reports the dismissal.
        activity.addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        ZjBannerAdParams params = new ZjBannerAdParams();
        params.codeId = "banner";
        params.context = activity;
        params.bannerContainer = container;
        adApi.loadBanner(params, recorder);
        // The banner view is placed in the container at once, before the load answers.
        assertEquals(1, container.getChildCount());

        idleMainLooper();
        // A click on the banner view counts as the ad's click, and taking the view out of the
        // container reports the ad dismissed.
        container.getChildAt(0).performClick();
        container.removeAllViews();
        assertEquals(asList("loaded", "show", "click", "dismissed"), recorder.events);
    }
}
