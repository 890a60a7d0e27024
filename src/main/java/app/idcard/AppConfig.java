/*
 * Holds process-wide settings and reader state as static fields that the reader classes in this
 * package share. getDeviceId fills deviceIdCache from DeviceIdProvider once appContext is set, and
 * getDeviceIdHash turns that id into an uppercase MD5 hex string through HexUtils.
 */
package app.idcard;

import android.content.Context;
import android.text.TextUtils;

import app.idocrapi.ResultListener;

public class AppConfig {
    public static String appKey;
    public static String userId = "";
    public static String serialNumber;
    public static  String locale = "";
    public static boolean beepEnabled = true;
    public static  String vendorId;
    /**
     * getDeviceId needs this; while it is null no device id is looked up and the cache stays as it
     * is.
     */
    public static  Context appContext;
    public static  ResultListener resultListener;
    public static  boolean isTestMode;
    public static boolean isOffline;
    public static int port = 48810;
    public static int cardMode;
    public static int errorCode = -1;
    public static int maxAttempts = 3;
    public static int statusCode;
    public static String ticket;
    public static String sessionToken;
    public static String extraParam;
    public static int attemptCount;
    public static int progress;
    public static int pollInterval;
    public static int maxApduLength = 128;
    public static boolean isReading;
    public static boolean logEnabled = true;
    public static int cameraId;
    public static long startTime;
    public static boolean vibrateEnabled = true;
    public static boolean autoFocus = true;
    public static long startedAt;
    public static String defaultAmount = "100000";
    public static boolean cropEnabled;
    public static int retryCount;
    public static boolean ocrEnabled;
    public static String serverUrl;
    public static String apiHost;
    public static boolean verbose;
    public static  String appVersion = "";
    public static int timeoutMs;
    public static boolean debugMode;
    public static String deviceIdCache;

    public static int getMaxApduLength() {
        // Test mode or an unset maxApduLength of 0 gives 8. Otherwise maxApduLength is returned as
        // is.
        if (isTestMode) {
            return 8;
        }
        if (maxApduLength == 0) {
            return 8;
        }
        return maxApduLength;
    }

    /**
     * Returns 32 F characters, the same length as an MD5 hex string, when there is no device id or
     * the hash comes back empty. Otherwise it uppercases the lowercase hex from md5Hex.
     */
    public static String getDeviceIdHash() {
        String iastive = getDeviceId();
        if (TextUtils.isEmpty(iastive)) {
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
        String res = HexUtils.md5Hex(iastive);
        AppLogger.log("md5"+res,AppLogger.tag);
        if(TextUtils.isEmpty(res)){
            return "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF";
        }
        return  res.toUpperCase();
    }

    /**
     * The cache is filled only when it is empty and a context exists, so an empty lookup result is
     * retried on the next call. Without a context this returns the cached value, which may be
     * null.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(deviceIdCache) && appContext != null) {
            deviceIdCache = DeviceIdProvider.getDeviceId(appContext);
        }
        return deviceIdCache;
    }


    /**
     * statusCode defaults to 0, so the status counts as ok until a negative code other than -13010
     * is stored.
     */
    public static boolean isStatusOk(){
        return statusCode >= 0 || statusCode == -13010;
    }
}
