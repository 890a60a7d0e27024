// Stand-in for the speech-detect framework's error formatter (the framework can't be had here).
package com.xiaoju.speechdetect.framework.upload;

import android.util.Log;

public class ErrorFormatter {
    /** The throwable with its stack trace, as one string. */
    public static String format(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
