package app.build2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  public static final String LOGGING_PACKAGE = "com.didi.sdk.logging.api";

  public static final String PROJECT_VERSION = "$project.VERSION";
}
