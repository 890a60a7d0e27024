/*
 * Fixed SDK build constants. All are compile-time constants, so code compiled against them keeps
 * the old values until it is recompiled.
 */
package app.config4;

/**
 * 构建信息
 */
public final class BuildInfo {
    // SDK 版本名称
    public static final String versionName = "1.2.0";
    // SDK 构建类型
    public static final String buildType = "release";
    // SDK 是否可调试
    public static final boolean debuggable = false;

    public static final int schemaVersion = 1;
    public static final String vendor = "didi";
    public static final String packageId = "com.didichuxing.security.packeid";
    @Deprecated
    public static final String legacyPackageId = "com.didichuxing.security.packeid";
}
