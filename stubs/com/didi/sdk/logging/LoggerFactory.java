// Stand-in for the logging SDK's factory (its file store and upload can't be had here): a logger
// writes through android.util.Log, tagged with its name.
package com.didi.sdk.logging;

import logrecord.LogSink;

public class LoggerFactory {
    public static LogSink getLogger(String name) {
        return new LogSink(name);
    }

    /**
     * The module groups the SDK's log files; the stand-in writes no files, so only the name counts.
     */
    public static LogSink getLogger(String name, String module) {
        return new LogSink(name);
    }
}
