// Stand-in for VasSDK's settings: reads vas_config.properties shipped with the plug-in.
package com.norvelin.vassdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class VasSDKConfig {
    public static String VAS_SUBPLATFORMID;
    private static final VasSDKConfig instance = new VasSDKConfig();
    private final Properties mConfig = new Properties();

    private VasSDKConfig() {
        try (InputStream in = VasSDKConfig.class.getResourceAsStream("/vas_config.properties")) {
            mConfig.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("vas_config.properties unreadable", e);
        }
        VAS_SUBPLATFORMID = mConfig.getProperty("VAS_SUBPLATFORMID");
    }

    public static VasSDKConfig getInstance() {
        return instance;
    }

    public String getConfig(String key) {
        return mConfig.getProperty(key);
    }
}
