/*
 * Singleton created through the holder idiom: LazyHolder is initialized only when getInstance
 * first touches it, and class initialization makes that creation happen once even across threads.
 * Its readiness flag starts false.
 */
package com.ixvotix.supersonic;

import java.util.concurrent.atomic.AtomicBoolean;

public class SupersonicVideoWrapper {

    private static final String TAG = "SupersonicVideoWrapper";
    private static final long c_requestTimeoutInSeconds = 12;

    /**
     * State of ad availability.
     */
    private AtomicBoolean m_isReady = new AtomicBoolean(false);

    /**
     * Returns the singleton instance.
     */
    public static SupersonicVideoWrapper getInstance() {
        return LazyHolder.s_instance;
    }

    /**
     * Constructs the singleton instance.
     */
    private SupersonicVideoWrapper() {

    }

    /**
     *
     * Holder pattern realization
     */
    private static class LazyHolder {
        private static final SupersonicVideoWrapper s_instance = new SupersonicVideoWrapper();
    }
}
