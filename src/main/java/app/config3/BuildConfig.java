package app.config3;

public final class BuildConfig {
    public static final String flavor = "";
    public static final int versionCode = -1;
    public static final String versionName = "0.0.27";
    public static final String packageName = "com.didi.map.nettransformation";
    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
}
