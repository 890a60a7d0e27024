package navi.util;

import com.didi.hawaii.log.HWLog;

import android.util.Log;

/**
 * The navigation module's log: each line goes to the navigation SDK's log under the caller's tag.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String msg) {
        HWLog.log(tag, msg);
    }

    public static void info(String tag, String msg) {
        HWLog.log(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        HWLog.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        HWLog.log(Log.ERROR, tag, msg);
    }
}
