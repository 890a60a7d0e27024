package app.userinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.maprepo.settinguserinfo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "";
  public static final String VERSION_NAME_UNUSED = "1.0.0";
}
