// Stand-in for the closed navigation SDK's remote switches (com.didi.hawiinav.common.utils). No
// remote configuration is read here: each switch keeps its default (off, or the caller's value).
package com.didi.hawiinav.common.utils;

public class NavSwitches {
    public static String vdrVoiceText = "";
    public static boolean vectorEnabled = false;
    public static boolean releaseCacheOnFinalize = false;

    public static boolean isMultiEnabled() {
        return false;
    }

    public static boolean isBedouEnabled() {
        return false;
    }

    public static int getVdrThreshold(int defaultValue) {
        return defaultValue;
    }

    public static int getSwitchDelaySeconds(int defaultValue) {
        return defaultValue;
    }

    public static int getMinAccuracy() {
        return 50;
    }
}
