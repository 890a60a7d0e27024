/*
 * Build constants for the utilities library: its package name, debug flag and build type.
 */
package solranix;

public final class UtilsLibBuildConfig {
    public static final String LIBRARY_PACKAGE = "com.didi.sdk.utilslib";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
