/*
 * Compile-time constants for the package name, debug flag and build type.
 */
package app.config2;

public final class BuildInfo {

    public static final String PACKAGE_NAME = "com.example.prism.monitor";

    public static final boolean DEBUG_ENABLED = false;
    public static final String BUILD_TYPE = "release";

}
