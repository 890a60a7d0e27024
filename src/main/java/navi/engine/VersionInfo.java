/*
 * Keeps process-wide static navigation values: a version tag, a key string, the current position,
 * counters, timestamps and an OS tag built on first use.
 */
package navi.engine;

import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;

import app.navi.NavigationGlobal;

public class VersionInfo extends NavigationGlobal {

    public static String getVersionTag() {
        return versionTag;
    }

    public static void setVersionTag(String versionTag) {
        VersionInfo.versionTag = versionTag;
    }

    /**
     * Starts at (0, 0) until setCurrentPosition is called.
     */
    public static LatLng currentPosition = new LatLng(0, 0);
    public static int retryCount = 0;
    public static int errorCode = 0;
    public static long lastFetchTime;
    public static long lastRouteTime;
    public static long lastLocateTime;

    public static int sampleCount = 0;
    public static int bufferSize = 0;


    public static void setCurrentPosition(LatLng curPos) {
        currentPosition = curPos;
    }

    public static void setBrlKey(String key) {
        brlKey = key;
    }

    /**
     * 用来标记手机的OS版本，形如 "A" + OS版本
     */
    public static String osVersionTag = null;

    public static String getOsVersionTag() {
        // If getOSVersion returns "13", the tag becomes "A13" and is cached; a value assigned to
        // the public field directly is returned unchanged.
        if (osVersionTag == null) osVersionTag = "A" + HWSystem.getOSVersion();
        return osVersionTag;
    }

    public static String versionTag = "";
    public static String brlKey = "";

}
