/*
 * The Vivo channel's settings, read from the vivo_ad.properties asset: the app id, whether the SDK
 * logs, and the SDK slot ("slot.<code>") for each code that the game asks for.
 */
package com.ss.unifysdk.vivoad;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class VivoConfig {

    private static final String SETTINGS = "vivo_ad.properties";

    public String appId;
    public boolean showLog;
    private final Properties settings = new Properties();

    public VivoConfig(Application app) {
        try (InputStream in = app.getAssets().open(SETTINGS)) {
            settings.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Can't read " + SETTINGS, e);
        }
        appId = settings.getProperty("app_id");
        showLog = Boolean.parseBoolean(settings.getProperty("show_log"));
    }

    /**
     * The slot configured for the code, or null for a code that has none.
     */
    public String getChannelSlot(String code) {
        return settings.getProperty("slot." + code);
    }
}
