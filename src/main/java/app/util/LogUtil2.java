/*
 * Static helpers that pass tagged text to one logger created at class load; the formatted variants
 * throw if the format and the arguments mismatch.
 */
package app.util;

import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

public class LogUtil2 {

    public static final LogSink logger = LoggerFactory.getLogger("Rabbit", "Carrot_Log");

    public static void debug(String tag, String content) {
        logger.log(tag, content);
    }

    public static void debugFormatted(String tag, String format, Object... args) {
        logger.debug(tag, String.format(format, args));
    }

    public static void debugMerged(String tag, String message) {
        // Joins tag and message with two spaces into a single argument, unlike the other helpers.
        logger.debug(tag + "  " + message);
    }

    public static void logFormatted(String tag, String format, Object... args) {
       logger.log(tag, String.format(format, args));
    }

}
