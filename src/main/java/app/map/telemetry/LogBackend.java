package app.map.telemetry;

import com.didi.sdk.logging.LoggerFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import logrecord.LogSink;

/**
 * Where MapLogger's lines go: the logging SDK's "MapPoi" log, each line led by its tag. Nothing is
 * written while it is disabled; debug and verbose lines also need debug output on.
 */
public class LogBackend {

    private static final LogSink LOG = LoggerFactory.getLogger("MapPoi");
    private static volatile boolean enabled = true;
    private static volatile boolean debugEnabled;

    public static void setEnabled(boolean enabled) {
        LogBackend.enabled = enabled;
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        LogBackend.debugEnabled = debugEnabled;
    }

    /**
     * Empties a log file; a missing file is left missing.
     */
    public static void clearFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            new FileOutputStream(file, false).close();
        } catch (IOException e) {
            LOG.error("clear " + file, e);
        }
    }

    public static void verbose(String tag, String message) {
        if (enabled && debugEnabled) {
            LOG.verbose(tag + " " + message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled && debugEnabled) {
            LOG.debug(tag + " " + message);
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            LOG.info(tag + " " + message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            LOG.warn(tag + " " + message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            LOG.error(tag + " " + message);
        }
    }

    public static void exception(String tag, Throwable throwable, String message) {
        if (enabled) {
            LOG.error(tag + " " + message, throwable);
        }
    }
}
