/*
 * Holds fixed build and package constants for the SDK as compile-time values; the class is final,
 * so it cannot be subclassed.
 */
package app.captcha;

public final class SdkInfo {
    public static final String version = "1.0.6";

    /**
     * Marked deprecated, yet it holds the same string as packageName.
     */
    @Deprecated
    public static final String legacyPackageName = "com.example.security.hmverify";

    public static final String packageName = "com.example.security.hmverify";
    public static final String emptyValue = "";
    public static final boolean debugEnabled = false;
    public static final String buildType = "release";
    public static final int buildNumber = 1;
}
