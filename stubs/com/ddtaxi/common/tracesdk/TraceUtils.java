// Stand-in for the trace SDK's helper (its log collection can't be had here): the prefix of the
// app's log file names, the app's package name.
package com.ddtaxi.common.tracesdk;

import android.content.Context;

public class TraceUtils {
    public static String getLogPrefix(Context context) {
        return context.getPackageName();
    }
}
