package keyreport;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.didi.sdk.keyreport";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false;
    public static final boolean ENABLED = true;
    public static final boolean LOG_ENABLED = false;
}
