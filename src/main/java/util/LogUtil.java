/*
 * Writes error lines to logging.Log under the given tag, with no throwable.
 */
package util;

import logging.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.error(tag, msg, null);
    }
}
