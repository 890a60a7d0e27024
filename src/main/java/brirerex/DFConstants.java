/*
 * Compile-time build constants for the base SDK: version name, package names, suffix, debug flag,
 * build type, and the platform id that DFLoggerImpl sends as the log channel.
 */
package brirerex;

public final class DFConstants {

    /** 版本号 */
    public static final String VERSION_NAME = "0.5.22";
    /** 旧包名 */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.didichuxing.dfbasesdk";

    public static final String PACKAGE_NAME = "com.didichuxing.dfbasesdk";
    /** 版本后缀 */
    public static final String SUFFIX = "";
    /** 是否是Debug版本 */
    public static final boolean DEBUG = false;
    /** BuildType */
    public static final String BUILD_TYPE = "release";
    /** PlatformId */
    public static final int PLATFORM_ID = 0x01;

}
