/*
 * Holds compile-time release constants: debug off, build type, package name, version code, version
 * name and flavor.
 */
package app.notification;

public final class NotificationConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.didi.support.notification";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR = "";
}
