/*
 * Build constants for the image loader library: its package, build type, debug flag, module code
 * and flavor.
 */
package image.loader;

public final class ImageLoaderBuildConfig {
    public static final String LIBRARY_PACKAGE = "com.didi.sdk.tools.imageloader";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String MODULE_CODE = "kf";
    public static final String FLAVOR = "hh";
}
