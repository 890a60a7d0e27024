/*
 * Fixed build constants: the application id, a release build type, and debugging switched off.
 */
package renbelia;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.didi.vdr";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
}
