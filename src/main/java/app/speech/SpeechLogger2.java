/*
 * Static logger that filters messages by a mutable level and writes them to a sink obtained from a
 * logger factory. Each public log method checks the level, builds a tag from logTag and
 * callerInfo, and passes it to an emit method that joins tag and message with a tab. The level,
 * tag and sink are shared static state, so setLogLevel and setTag affect every caller.
 */
package app.speech;

import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

public class SpeechLogger2 {
    public static final String moduleName = "speech";

    public static LogSink logSink = LoggerFactory.getLogger("logback", moduleName);
    public static String logTag = "speech";
    public static int logLevel = Log.DEBUG;

    /**
     * Emits when the stored level is at or below debug, or when the platform reports the tag
     * loggable at debug. With the default level a debug message passes and yields a line of
     * "speech|", a tab, then the message, since callerInfo is empty.
     */
    public static void logDebug(String msg) {
        if (SpeechLogger2.logLevel <= Log.DEBUG || Log.isLoggable(SpeechLogger2.logTag, Log.DEBUG)) {
            SpeechLogger2.emitDebug(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo(), msg);
        }
    }

    public static void setLogLevel(int level) {
        SpeechLogger2.logLevel = level;
    }

    public static void logInfo(String msg) {
        // This check, like those in the other log methods, also accepts the platform's
        // debug-loggable test for the tag. Enabling debug for the tag therefore lets info, warn
        // and verbose through whatever logLevel holds.
        if (SpeechLogger2.logLevel <= Log.INFO || Log.isLoggable(SpeechLogger2.logTag, Log.DEBUG)) {
            SpeechLogger2.emitInfo(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo(), msg);
        }
    }

    public static void logWarn(String msg) {
        if (SpeechLogger2.logLevel <= Log.WARN || Log.isLoggable(SpeechLogger2.logTag, Log.DEBUG)) {
            SpeechLogger2.emitWarn(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo(), msg);
        }
    }

    public static void setTag(String tag) {
        SpeechLogger2.logTag = tag;
    }

    public static int getLogLevel() {
        return SpeechLogger2.logLevel;
    }

    public static void logVerbose(String msg) {
        // With the default debug level, verbose fails the first test because verbose ranks below
        // debug, so it emits only through the platform check.
        if (SpeechLogger2.logLevel <= Log.VERBOSE || Log.isLoggable(SpeechLogger2.logTag, Log.DEBUG)) {
            SpeechLogger2.emitVerbose(SpeechLogger2.logTag + "|" + SpeechLogger2.callerInfo(), msg);
        }
    }

    public static void emitDebug(final String tag, final String msg) {
        SpeechLogger2.logSink.debug(tag + "\t" + msg);
    }

    /**
     * Always empty, so every composed tag ends in a bare separator.
     */
    public static String callerInfo() {
        return "";
    }

    public static void emitInfo(final String tag, final String msg) {
        SpeechLogger2.logSink.info(tag + "\t" + msg);
    }

    public static void emitWarn(final String tag, final String msg) {
        SpeechLogger2.logSink.warn(tag + "\t" + msg);
    }

    public static void emitVerbose(final String tag, final String msg) {
        SpeechLogger2.logSink.verbose(tag + "\t" + msg);
    }
}
