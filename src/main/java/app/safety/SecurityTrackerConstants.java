/*
 * Holds the tracker's fixed names, keys and codes as grouped constants, with nested interfaces
 * acting as namespaces whose fields Java makes implicitly public, static and final. The class has
 * no methods or state; callers read each value by its qualified name, such as
 * WarnDataCodes.warnCodeOne. String members fall into storage names, remote configuration keys and
 * preference keys, while the int members are codes, limits and sizes.
 */
package app.safety;

public class SecurityTrackerConstants {
    public interface MmkvNames {
        String mmkvName = "security_tracker_mmkv";
    }

    /**
     * Codes are declared out of numeric order; the two negative values sit apart from the
     * non-negative range 0 to 4.
     */
    public interface WarnDataCodes {
        int warnCodeTwo = 2;
        int warnCodeUnknown = -1;
        int warnCodeZero = 0;
        int warnCodeThree = 3;
        int warnCodeFour = 4;
        int warnCodeOne = 1;
        int warnCodeError = -2;
    }



    /**
     * Limits are symmetric around zeroValue: the warn bounds at plus and minus 100 lie inside the
     * limit bounds at plus and minus 200.
     */
    public interface WarnThresholds {
        int zeroValue = 0;
        int warnHigh = 100;
        int limitLow = -200;
        int limitHigh = 200;
        int warnLow = -100;
    }

    public interface StorageNames {
        String requestsDbName = "security_tracker_requests";
        String databaseName = "security_tracker_database";
    }

    /**
     * Values run 0 to 4, then jump to statusUnknown at 9, so code matching on these cannot treat
     * them as a dense range.
     */
    public interface StateCodes {
        int statusActive = 2;
        int statusIdle = 1;
        int statusPaused = 4;
        int statusNone = 0;
        int statusStopped = 3;
        int statusUnknown = 9;
    }

    public interface RetryLimits {
        int maxRetries = 10;
        int timeoutMillis = 5000;
        int backoffFactor = 3;
    }

    /**
     * These two values equal levelMin and levelMid in LevelCodes, so a level from either group
     * compares equal by number.
     */
    public interface LevelRange {
        int levelHigh = 2;
        int levelLow = 1;
    }

    public interface LevelCodes {
        int levelMax = 3;
        int levelMid = 2;
        int levelMin = 1;
    }

    public interface KindCodes {
        int kindPrimary = 2;
        int kindSecondary = 1;
    }

    /**
     * Mixes int sizes with string keys in one group; flagA through flagD all equal 1, and
     * chunkSize32 equals blockSize32, so these cannot be told apart by value.
     */
    public interface ConfigKeys {
        int bufferSize256 = 256;
        int blockSize16 = 16;
        int retryCount2 = 2;
        int chunkSize64 = 64;
        int flagA = 1;
        int bufferSize128 = 128;
        String heartBeatLimitKey = "omega_limit_heart_beat";
        int flagB = 1;
        int flagC = 1;
        String enableNetworkCacheKey = "enable_network_cache";
        String sensorModelConfigKey = "tracks_sensor_model_config";
        int flagD = 1;
        String bizConfigAndroidKey = "tracks_biz_config_android";
        int chunkSize8 = 8;
        int bufferSize512 = 512;
        int chunkSize32 = 32;
        int blockSize32 = 32;
        String distractionExemptKey = "tracks_open_exempt_distraction";
        int bufferSize1024 = 1024;
        String enableLogKey = "enable_log";
        String openConfigMapKey = "tracks_open_config_map_android";
        int blockSize4 = 4;
        String commonLimitKey = "omega_limit_common";
        String openConfigGulfKey = "tracks_open_config_gulf_android";
        String configLimitMapKey = "tracks_config_limit_map";
    }

    public interface CallStates {
        int callConnected = 2;
        int callRinging = 1;
        int callDialing = 4;
        int callIdle = 0;
        int callBusy = 3;
        int callRejected = 5;
    }

    public interface BackgroundStates {
        int bgForeground = 2;
        int bgVisible = 1;
        int bgBackground = 4;
        int bgUnknown = -1;
        int bgService = 3;
    }

    public interface VersionCodes {
        int versionCode259 = 259;
    }

    public static final String trackerPath = "/security_tracker/";
    public static final String deviceIdProviderAuthority = ".provider.securitytracker.deviceid";
    public static final String prefKeyLastWarnCity = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String protocolVersion = "CJ-1.0.0";
    public static final String prefKeyWarnDataVersion = "SP_KEY_WARN_DATA_VERSION";
    public static final String prefEventPhone = "SP_EVENT_PHONE";
    public static final String prefKeyDriverCountry = "SP_KEY_DRIVER_COUNTRY";
    public static final String prefCallRecord = "SP_CALL_RECORD";
    /**
     * Holds minus one as text rather than as an int, so comparisons against it need string
     * equality.
     */
    public static final String noValue = "-1";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";
    public static final String deviceIdFileName = "device_id.txt";
    public static final String prefDriverName = "SP_DRIVER_NAME";
    public static final String prefEventBackground = "SP_EVENT_BACKGROUND";
    /**
     * Matches the standard charset name accepted by Java's charset lookups.
     */
    public static final String charsetUtf8 = "UTF-8";
    public static final String deviceIdKey = "device_id";
    public static final String prefKeyWarnData = "SP_KEY_WARN_DATA";
    public static final String prefKeyDriverCoordinate = "SP_KEY_DRIVER_COORDINATE";
    public static final String prefDriverInfo = "SP_DRIVER_INFO";
}
