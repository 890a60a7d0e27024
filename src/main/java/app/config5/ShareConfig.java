/*
 * Holds fixed build flags for a release build and the package name used for sharing.
 */
package app.config5;

public final class ShareConfig {
    // 是否为debug版本
    public static final boolean DEBUG = false;


    // 打包版本
    public static final String buildType = "release";
    public static final String shareSdkPackage = "sdk.didi.com.sharewx";

}
