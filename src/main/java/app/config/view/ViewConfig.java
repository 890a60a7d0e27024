/*
 * Static build constants for this module: a release build type, debugging off, and package, module
 * and version strings.
 */
package app.config.view;

/**
 * Build constants of this module.
 */
public final class ViewConfig {

    public static final String buildType = "release";
    public static final String basePackage = "com.didi.sdk.business.view";
    public static final String moduleName = "kf";
    public static final boolean debugEnabled = false;
    public static final String version = "hh";

}
