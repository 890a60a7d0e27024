// Stand-in for the navigation SDK's log (its log files and upload can't be had here): each line
// goes through android.util.Log, and to the NavigationLogger when one is set.
package com.didi.hawaii.log;

import android.util.Log;

import e2.NavigationLogger;

public class HWLog {
    private static volatile NavigationLogger logger;

    public static void setLogger(NavigationLogger navigationLogger) {
        logger = navigationLogger;
    }

    public static void log(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    /**
     * level is an android.util.Log priority; lower values are written as VERBOSE.
     */
    public static void log(int level, String tag, String msg) {
        write(Math.max(level, Log.VERBOSE), tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void writeLog(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
        NavigationLogger l = logger;
        if (l != null) {
            l.log(tag, msg);
        }
    }
}
