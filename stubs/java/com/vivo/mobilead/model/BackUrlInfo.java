/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): where a banner's back
 * button leads, and its label.
 */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String backUrl;
    public final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
