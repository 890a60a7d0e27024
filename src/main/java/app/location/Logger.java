/*
 * Sends log calls to a sink named "locbusiness", obtained once in the static initializer. If
 * obtaining it throws, sLogger stays null and every method silently drops its message.
 */
package app.location;

import com.didi.sdk.logging.LoggerFactory;
import logrecord.LogSink;

public class Logger {

    public static LogSink sLogger;

    static {
        try {
            sLogger = LoggerFactory.getLogger("locbusiness");
        } catch (Throwable e) {
            /*
                ignore
             */
        }
    }

    public static void i(String msg, Object... args) {
        if (sLogger != null) {
            sLogger.i(msg, args);
        }
    }

    /**
     * Verbose output is discarded even when a sink exists, so the listener registration messages
     * never reach it.
     */
    public static void v(String msg, Object... args) {
    }

    public static void d(String msg, Object... args) {
        if (sLogger != null) {
            sLogger.d(msg, args);
        }
    }

    public static void w(String msg, Object... args) {
        if (sLogger != null) {
            sLogger.w(msg, args);
        }
    }

    public static void e(String msg, Object... args) {
        if (sLogger != null) {
            sLogger.e(msg, args);
        }
    }
}
