/*
 * Holds fixed build flags for a release build, plus the location API package name and short
 * channel and tag strings.
 */
package location.config;

public final class LocationConfig {
    // 是否为debug版本
    public static final boolean DEBUG = false;

    // 打包版本
    public static final String buildType = "release";
    public static final String LOCATION_API_PACKAGE = "com.didi.sdk.business.location.api";
    public static final String LOCATION_CHANNEL = "kf";
    public static final String LOCATION_TAG = "hh";
}
