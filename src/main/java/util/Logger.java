/*
 * Info-level logging through logging.Log; the one-argument form uses the tag "Logger".
 */
package util;

import logging.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.info(tag, msg);
    }
}
