/*
 * Compile-time constants describing the speech engine build: version, channel, client role, log
 * level and release settings, with test and debug modes off.
 */
package app.speech;

public final class SpeechConstants {
    public static final int engineType = 1;
    /**
     * Holds the same value as packageName and is kept only under a deprecation marker.
     */
    @Deprecated
    public static final String legacyPackageName = "com.xiaoju.didispeech";
    public static final String versionName = "0.1.24.20";
    public static final int protocolVersion = 1;
    public static final String channelId = "cn_s_01";
    public static final String environment = "release";
    public static final String packageName = "com.xiaoju.didispeech";
    public static final String clientRole = "assistantDriver";
    public static final int defaultLogLevel = 3;
    public static final boolean testMode = false;
    public static final boolean debugMode = false;
}
