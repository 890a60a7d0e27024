package app.map.telemetry;

import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

/**
 * The map and POI pages' log, written through the logging SDK under the caller's tag.
 */
public class LogUtil2 {

    public static final LogSink logger = LoggerFactory.getLogger("MapPoi");

    public static void log(String tag, String message) {
        logger.info(tag + " " + message);
    }

    /**
     * The message is a String.format pattern filled with args.
     */
    public static void logFormat(String tag, String format, Object[] args) {
        logger.info(tag + " " + String.format(format, args));
    }
}
