package app.api2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE = "release";
  public static final String SUFFIX = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.0.21.2";
  public static final String LIBRARY_PACKAGE_NAME = "com.didichuxing.swarm.toolkit";
}
