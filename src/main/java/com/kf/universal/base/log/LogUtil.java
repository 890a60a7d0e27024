package com.kf.universal.base.log;

import android.util.Log;

/**
 * The pay module's log.
 */
public final class LogUtil {

    private LogUtil() {
    }

    /** An information line. */
    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
