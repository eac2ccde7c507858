/*
 * Adapts an SDK banner to the mediation interface; VivoAdImpl attaches the SDK banner and hands
 * this wrapper to the caller when it is ready.
 */
package com.ss.unifysdk.vivoad;

import com.ss.unifysdk.adbase.mediation.ZjBannerAd;
import com.vivo.mobilead.banner.VivoBannerAd;

public class VVBannerAd implements ZjBannerAd {
    private VivoBannerAd vivoBannerAd;

    public void attach(VivoBannerAd vivoBannerAd) {
        this.vivoBannerAd = vivoBannerAd;
    }
}
