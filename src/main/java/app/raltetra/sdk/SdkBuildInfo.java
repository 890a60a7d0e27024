/*
 * Exposes the SDK's build settings as static constants that other code reads without creating an
 * instance.
 */
package app.raltetra.sdk;

/**
 * Build configuration constants of the SDK.
 */
public final class SdkBuildInfo {
    public static final String PACKAGE_NAME = "com.didichuxing.security.ocr";
    /**
     * Marked deprecated, yet it holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didichuxing.security.ocr";
    public static final String VERSION_NAME = "1.7.0";
    public static final int FLAVOR_CODE = 1;
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;
    public static final String FLAVOR = "didi";
}
