/*
 * Routes SDK log output through one shared sink named for Carrot. Each message gets its tag and
 * two spaces as a prefix, so tag "Net" and message "down" log as "Net  down".
 */
package app.carrot;

import com.didi.sdk.logging.LoggerFactory;
import logrecord.LogSink;

public class CarrotLogger {

    public static final LogSink logger = LoggerFactory.getLogger("Carrot", "Carrot_Log");

    public static void logError(String tag, String message, Throwable e) {
        // Only the error level passes a throwable on to the sink.
        logger.error(tag + "  " + message, e);
    }

    public static void logDebug(String tag, String message) {
        logger.debug(tag + "  " + message);
    }

    public static void logInfo(String tag, String message) {
        logger.info(tag + "  " + message);
    }

    public static void logWarn(String tag, String message) {
        logger.warn(tag + "  " + message);
    }
}
