package app.panel.support;

public final class BuildConfig {
  public static final String applicationId = "com.didi.android.kfpanel";

  public static final String buildType = "release";

  public static final int VERSION_CODE = -1;

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "";
}
