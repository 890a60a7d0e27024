/*
 * Static logging facade that passes every message to LogBackend at the matching level. When the
 * boolean argument is true, it also echoes the message to an optional on-screen LogSink. The
 * static initializer sets LogBackend's enabled and debug switches once, from PoiBaseConfig and an
 * Apollo toggle, when the class loads. displayLog formats a timestamped line on the calling thread
 * and posts the append to the main looper, so the sink is written only on the main thread. The
 * overloads without a flag pass false and so never reach the sink.
 */
package app.map.telemetry;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.apollo.sdk.Apollo;
import com.sdk.poibase.PoiBaseConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapLogger {

    /**
     * Bound to the main looper at class load, so posting from any thread runs the work on the main
     * thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A null sink turns displayLog into a no-op. The posted Runnable reads the field again, so
     * clearing it before the post runs drops that line.
     */
    public static LogSink sink;
    /**
     * SimpleDateFormat is not thread-safe, which is why every format call locks on this shared
     * instance. The output looks like "#14:03:07.125 ", and the trailing space separates it from
     * the tag.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat(
            "#HH:mm:ss.SSS ", Locale.getDefault());

    static {
        LogBackend.setEnabled(PoiBaseConfig.logEnabled);
        LogBackend.setDebugEnabled(Apollo.getToggle("poibase_log_enable_switch").allow());
    }

    public static LogSink getSink() {
        return sink;
    }

    public static void clearLogFile(File file) {
        LogBackend.clearFile(file);
    }

    public static void logDebug(String tag, String message) {
        logDebug(tag, message, false);
    }

    public static void logVerbose(String tag, String message) {
        logVerbose(tag, message, false);
    }

    public static void logWarn(String tag, String message) {
        logWarn(tag, message, false);
    }

    public static void logError(String tag, String message) {
        logError(tag, message, false);
    }

    public static void logException(String tag, String message,
                                    Throwable throwable) {
        logWithException(tag, message, throwable, false);
    }

    /**
     * The tag becomes order + "maplog: "; for example, order "3" gives the tag "3maplog: ".
     */
    public static void logMap(String order, String map) {
        logInfo(order + "maplog: ", map, false);
    }

    public static void logDebug(String tag, String message, boolean withoutUGC) {
        LogBackend.debug(tag, message);

        if (withoutUGC) {
            displayLog(tag, message);
        }
    }

    public static void logVerbose(String tag, String message, boolean withoutUGC) {
        LogBackend.verbose(tag, message);
        if (withoutUGC) {
            displayLog(tag, message);
        }
    }

    public static void logInfo(String tag, String message, boolean withoutUGC) {
        LogBackend.info(tag, message);

        if (withoutUGC) {
            displayLog(tag, message);
        }
    }

    public static void logWarn(String tag, String message, boolean withoutUGC) {
        LogBackend.warn(tag, message);

        if (withoutUGC) {
            displayLog(tag, message);
        }
    }

    public static void logError(String tag, String message, boolean withoutUGC) {
        LogBackend.error(tag, message);
        if (withoutUGC) {
            displayLog(tag, message);
        }

    }

    /**
     * Here noException plays the role that withoutUGC plays elsewhere: true also sends the message
     * and stack trace to the sink. LogBackend.exception takes the throwable before the message.
     */
    public static void logWithException(String tag, String message,
                                        Throwable throwable, boolean noException) {
        LogBackend.exception(tag, throwable, message);
        if (noException) {
            displayLog(tag, message, throwable);
        }
    }

    public static void displayLog(String tag, String message) {
        displayLog(tag, message, null);
    }

    /**
     * Appends the formatted line to the sink on the main thread.
     */
    public static void displayLog(final String tag, final String message, final Throwable throwable) {
        // Checks PoiBaseConfig.logEnabled at call time, so it follows later changes, not just the
        // value read in the static initializer.
        if (!PoiBaseConfig.logEnabled || sink == null) {
            return;
        }
        final String time;
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        // For tag "Poi" and message "ok" with no throwable, content is "[Poi] ok\n". A throwable
        // adds "Throwable=", its stack trace and another newline.
        final String content = "[" + tag + "] " + message + "\n" + ((null != throwable)
                ? "Throwable=" + Log.getStackTraceString(throwable) + "\n" : "");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread because the sink may have changed between the
                // post and the run.
                if (getSink() != null) {
                    getSink().append(time + content);
                }
            }
        });

    }

    public static interface LogSink {
        void append(CharSequence text);
    }
}
