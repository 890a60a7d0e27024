/*
 * Holds location settings: constant and static defaults, plus per-instance fields copied from
 * those defaults when an object is built. Because every static initializer runs before any
 * instance exists, instance fields may name statics declared further down, such as minSampleCount
 * or refreshIntervalMillis. The non-final statics can be reassigned at runtime, and only instances
 * created afterwards see the new value.
 */
package config2;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.concurrent.TimeUnit;

/**
 * 定位相关的配置项及其默认值。
 */
@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class LocationConfig {

    public static final long sampleIntervalMillis = 500L;

    /**
     * Thirty days expressed in seconds, which is 2,592,000.
     */
    public static final long retentionSeconds = TimeUnit.DAYS.toSeconds(30);

    public static final int confidenceThreshold = 95;

    public static final int schemaVersion = 2;

    public static final long DEFAULT_SAMPLE_WINDOW_MILLIS = 500L;

    public boolean forceGps = false;
    public boolean forceWifi = false;
    public boolean forceCell = false;

    public long currentRefreshIntervalMillis = refreshIntervalMillis;

    public int maxWifiSamples = DEFAULT_MAX_WIFI_SAMPLES;

    public boolean useLegacy = false;
    public boolean useFallback = false;

    public long sampleWindowMillis = DEFAULT_SAMPLE_WINDOW_MILLIS;

    public int sampleCount = minSampleCount;

    public static int minSampleCount = 2;

    public int maxGpsSamples = DEFAULT_MAX_GPS_SAMPLES;

    public int timeout = DEFAULT_TIMEOUT;

    public static int DEFAULT_ACCURANCY_THRESHOLD = 80;
    public int currentAccuracyThreshold = DEFAULT_ACCURANCY_THRESHOLD;

    /**
     * Both confidence bounds start at the same value, 95.
     */
    public int lowConfidence = confidenceThreshold;
    public int highConfidence = confidenceThreshold;

    public String[] gpsFilters = null;
    public int minWindowSize = 2;
    public String[] wifiFilters = null;
    public String[] cellFilters = null;
    public long cacheIntervalMillis = sampleIntervalMillis;
    public int wifiCount = minWifiCount;
    public long cacheRetentionSeconds = retentionSeconds;
    public static int DEFAULT_MAX_GPS_SAMPLES = 200;
    public static int DEFAULT_MAX_WIFI_SAMPLES = 10;
    /**
     * 5 * 60 * 1000 = 300,000 ms, which is five minutes.
     */
    public static long refreshIntervalMillis = 5 * 60 * 1000;
    public static int DEFAULT_TIMEOUT = 20000;
    public static int minWifiCount = 10;

}
