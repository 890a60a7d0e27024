// Stand-in for the location SDK's helpers (the SDK can't be had here): its log lines go through
// android.util.Log; a process other than the app's main one is filtered.
package com.didichuxing.bigdata.dp.locsdk;

import android.util.Log;

public final class Utils {

    private static final String TAG = "locsdk";

    private Utils() {
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }

    /**
     * True for a named secondary process ("app:push"); the main process and an unknown name are not
     * filtered.
     */
    public static boolean isFilteredProcess(String processName) {
        return processName != null && processName.contains(":");
    }
}
