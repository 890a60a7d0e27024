package app.speech.build;

public final class BuildConfig {
  /** Whether this is a debug build. */
  public static final boolean DEBUG = false;

  /** Application ID. */
  public static final String APPLICATION_ID = "com.xiaoju.speechalg";

  /** Build type (i.e. debug or release). */
  public static final String BUILD_TYPE = "release";

  /** Version code. */
  public static final int VERSION_CODE = 1;

  /** Version name. */
  public static final String VERSION_NAME = "0.2.1";

  /** Flavor. */
  public static final String FLAVOR = "";
}
