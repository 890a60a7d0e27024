/*
 * Compile-time release constants: debug flag off, build type and package name.
 */
package app.wechat;

public final class WechatConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.didi.sdk.wechatbase";
}
