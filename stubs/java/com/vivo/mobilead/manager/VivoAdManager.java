/*
 * Stand-in for the Vivo ad SDK (an ad service, not part of this build): the SDK's set-up, which
 * keeps the app id it is initialized with.
 */
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();

    private String appId;
    private boolean repairNavigationBar;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application app, String appId) {
        this.appId = appId;
    }

    public void repairNavigationBar(boolean repair) {
        repairNavigationBar = repair;
    }
}
