/*
 * Static entry point for the SDK's logging that routes each message either to a LogSink from
 * LoggerFactory or to a LocFileLogger. The file logger is used when the file-log switch is on or
 * the sink could not be created; the switches are read once from ApolloProxy when the class loads.
 * init records the process name and starts the file logger's thread, setFileLogDir gives it a
 * directory, and shutdown stops it.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

import util.AppContextUtil;

import logrecord.LogSink;

public class LogHelper {
    public static final boolean debugEnabled = false;
    public static final boolean fileLoggingEnabled = ApolloProxy.getInstance().isFileLogEnabled();
    public static final boolean verboseLoggingEnabled = ApolloProxy.getInstance().isProcessLogFilterEnabled();
    public static LogSink logSink = null;
    public static LocFileLogger fileLogger = new LocFileLogger();
    public static String processName = null;
    public static boolean enabled = true;

    static {
        try {
            // A failure here is swallowed and leaves logSink null, which sends all output to the
            // file logger.
            logSink = LoggerFactory.getLogger("DIDI_LOC_SDK", "locsdk");
        } catch (Throwable ignored) {
        }
    }

    public static void setEnabled(boolean enabled) {
        LogHelper.enabled = enabled;
    }

    public static void logException(Throwable t) {
        // Stack traces are logged as non-debug, so the debug part of the process filter does not
        // apply to them.
        logInternal(Log.getStackTraceString(t), false);
    }

    public static void logTagged(String tag, String message) {
    }

    public static void logDebug(String message) {
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        processName = AppContextUtil.getProcessName(context);
        // The file logger's thread is started only when the file path will actually be used.
        if (fileLoggingEnabled || logSink == null) {
            fileLogger.init(context);
        }
    }

    public static void log(String message) {
        logInternal(message, false);
    }

    public static void logNamed(String tag, String message) {
    }

    public static void logError(String tag, String message) {
    }

    public static void logInternal(String content, boolean isDebug) {
        if (!enabled) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // In a process that Utils.isFilteredProcess accepts, messages are dropped when the filter
        // switch is on or the message is marked debug.
        if (Utils.isFilteredProcess(processName) && (verboseLoggingEnabled || isDebug)) {
            return;
        }
        if (fileLoggingEnabled || logSink == null) {
            fileLogger.logInfo(content);
        } else {
            logSink.info(content);
        }
    }

    public static void logMessage(String message) {
    }

    public static void logVerbose(String message) {
        if (!enabled) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Unlike the static switches, this one is read from ApolloProxy on every call, and no
        // process filter is applied.
        if (!ApolloProxy.getInstance().isVerboseLogEnabled()) {
            return;
        }
        if (fileLoggingEnabled || logSink == null) {
            fileLogger.logInfo(message);
        } else {
            logSink.info(message);
        }
    }

    public static void setFileLogDir(File dir) {
        if (dir == null) {
            return;
        }
        if (fileLoggingEnabled || logSink == null) {
            fileLogger.setLogDir(dir);
        }
    }

    public static void shutdown() {
        // Mirrors the condition in init, so the thread is stopped only if it could have been
        // started.
        if (fileLoggingEnabled || logSink == null) {
            fileLogger.stopThread();
        }
    }
}
