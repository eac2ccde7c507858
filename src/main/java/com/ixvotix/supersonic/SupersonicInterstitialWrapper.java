/*
 * Lazily created singleton: getInstance returns the instance held by LazyHolder, which the JVM
 * builds once, on first access, under its class-initialization guarantee.
 */
package com.ixvotix.supersonic;

public class SupersonicInterstitialWrapper {

    private static final String TAG = "SupersonicInterstitial";
    private static final long c_requestTimeoutInSeconds = 12;

    private boolean m_loading = false;

    /**
     * Returns the singleton instance.
     */
    public static SupersonicInterstitialWrapper getInstance() {
        return LazyHolder.s_instance;
    }

    /**
     * Constructs the singleton instance.
     */
    private SupersonicInterstitialWrapper() {

    }

    /**
     *
     * Holder pattern realization
     */
    private static class LazyHolder {
        private static final SupersonicInterstitialWrapper s_instance = new SupersonicInterstitialWrapper();
    }

}
