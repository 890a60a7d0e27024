/*
 * Holds compile-time constants for the bridge package: identifying strings, a channel, and a
 * release build type with debugging turned off.
 */
package app.bridge;

public final class AppConfig {
    public static final String appPackage = "com.didi.sdk.business.core.ralbera.api";
    public static final String moduleTag = "hh";
    public static final String channel = "kf";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
}
