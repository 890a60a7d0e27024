/*
 * Compile-time constants describing this module: version, package name, config version, build type
 * and debug flag.
 */
package domain.service;

public final class DomainServiceConfig {

    public static final String versionName = "1.0";
    public static final String packageName = "com.didiglobal.domainservice";

    /**
     * Holds the same value as packageName under a deprecated name.
     */
    @Deprecated
    public static final String legacyPackage = "com.didiglobal.domainservice";

    public static final String empty = "";
    public static final int configVersion = 1;
    public static final String buildType = "release";
    public static final boolean debug = false;

}
