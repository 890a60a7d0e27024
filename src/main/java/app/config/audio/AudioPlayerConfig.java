/*
 * Holds compile-time constants describing this module's build: a release build type with debugging
 * off, plus package, module and version strings.
 */
package app.config.audio;

/**
 * Build constants of this module.
 */
public final class AudioPlayerConfig {

    public static final String buildType = "release";
    public static final String basePackage = "com.didi.sdk.foundation.msg_audio_player.api";
    public static final String moduleName = "kf";
    public static final boolean debugEnabled = false;
    public static final String version = "hh";

}
