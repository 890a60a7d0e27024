/*
 * Holds fixed build settings as compile-time string and boolean constants, with debugging switched
 * off.
 */
package appconfig;

public final class AppConfig {
    public static final String buildType = "release";
    public static final String flavor = "kf";
    public static final boolean debug = false;
    public static final String payPackageName = "com.didi.sdk.business.pay.api";
    public static final String channel = "hh";
}
