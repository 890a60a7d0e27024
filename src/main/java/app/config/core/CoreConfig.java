/*
 * Compile-time build constants for this module: a release build type, debugging disabled, and
 * fixed package, module and version strings.
 */
package app.config.core;

/**
 * Build constants of this module.
 */
public final class CoreConfig {

    public static final String buildType = "release";
    public static final String basePackage = "com.didi.sdk.business.core.msg";
    public static final String moduleName = "kf";
    public static final boolean debugEnabled = false;
    public static final String version = "hh";

}
