package services;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";

  public static final String APPLICATION_ID = "com.example.commoninterfacelib";
  public static final boolean DEBUG = false;

}
