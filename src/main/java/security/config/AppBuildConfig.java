/*
 * Build constants for this module: release build type, package name, debugging off.
 */
package security.config;

public final class AppBuildConfig {
    public static final String buildType = "release";

    public static final String packageName = "com.didichuxing.security.model.diface";

    public static final boolean debug = false;

}
