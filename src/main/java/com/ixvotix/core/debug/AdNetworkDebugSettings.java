/*
 * Holds per-format debug switches for ad networks in two maps keyed by AdFormat. A format with no
 * entry counts as enabled and not loading, so only formats set explicitly differ from these
 * defaults.
 */
package com.ixvotix.core.debug;

import java.util.HashMap;
import java.util.Map;

public class AdNetworkDebugSettings {

    private Map<AdFormat, Boolean> m_enabled = new HashMap<>();
    private Map<AdFormat, Boolean> m_loading = new HashMap<>();

    public void setFormatEnabled(AdFormat format, boolean enabled) {
        m_enabled.put(format, enabled);
    }

    public boolean isFormatEnabled(AdFormat format) {
        // The containsKey check chooses the default for unset formats; a fresh instance, for
        // example, reports InterstitialAd as enabled.
        if (m_enabled.containsKey(format))
            return m_enabled.get(format);
        else
            return true;
    }

    public void setFormatLoading(AdFormat format, boolean loading) {
        m_loading.put(format, loading);
    }

    public boolean isFormatLoading(AdFormat format) {
        if (m_loading.containsKey(format))
            return m_loading.get(format);
        else
            return false;
    }

    public enum AdFormat {
        InterstitialAd(1),
        NativeBanner(2),
        RegularBanner(3);

        private int m_value;

        private AdFormat(int value) {
            m_value = value;
        }

        public int toInt() {
            return m_value;
        }

        /**
         * Inverse of toInt: ids 1, 2 and 3 map back to their constants, and any other id, such as
         * 0, throws IllegalArgumentException.
         */
        public static AdFormat fromInt(int id) {
            switch (id) {
                case 1: return InterstitialAd;
                case 2: return NativeBanner;
                case 3: return RegularBanner;
                default: throw new IllegalArgumentException();
            }
        }
    }

}
