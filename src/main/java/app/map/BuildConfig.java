package app.map;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.business.core.hotmap.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final String VERSION_NAME = "hh";
}
