// Stand-in for the closed transfer library's log (com.anbase.downup): writes through
// android.util.Log.
package com.anbase.downup;

import android.util.Log;

public final class FLog {
    private FLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
