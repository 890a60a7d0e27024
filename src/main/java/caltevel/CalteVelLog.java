/*
 * Writes non-empty messages through one shared static logger, putting a fixed section label in
 * brackets before each message.
 */
package caltevel;

import android.text.TextUtils;

import com.didi.sdk.logging.LoggerFactory;

import logrecord.LogSink;

/**
 * 导航线路日志
 */

public class CalteVelLog {
    public static final String TAG = "CalteVelLine"; //日志头部

    public static final LogSink LOGGER = LoggerFactory.getLogger(TAG);

    /**
     * 输出日志信息到日志系统
     */
    public static void logMessage(String msg) {
        // Null or empty messages return early and never reach the logger.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (LOGGER != null) {
            LOGGER.info("[%s]: %s", "WALK_NAVIGATION_LINE", msg);
        }
    }
}
