/*
 * Compile-time constants for the map library module: version, package name, config version, build
 * type and debug flag; legacyPackage repeats packageName.
 */
package map.config;

public final class MapLibConfig {
    public static final String versionName = "1.0";
    public static final String packageName = "com.didi.map.lib";

    @Deprecated
    public static final String legacyPackage = "com.didi.map.lib";

    public static final String empty = "";
    public static final int configVersion = 1;
    public static final String buildType = "release";
    public static final boolean debug = false;
}
