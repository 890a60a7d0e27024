package app.config8;

/**
 * All fields are compile-time constants, so readers inline them; changing one requires recompiling
 * every class using it.
 */
public final class AppConfig {
    /**
     * Package name of current application
     */
    public static final String packageName = "com.didi.sdk.foundation.safedriving.api";
    /**
     * Module prefix
     */
    public static final String modulePrefix = "kf";
    /**
     * Flavor name
     */
    public static final String flavor = "hh";
    /**
     * Build type value
     */
    public static final String buildType = "release";

    /**
     * Flag of debug
     */
    public static final boolean debug = false;
}
