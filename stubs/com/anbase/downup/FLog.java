// Stand-in for the closed transfer library's log (com.anbase.downup; name encoded, as called):
// writes through android.util.Log.
package com.anbase.downup;

import android.util.Log;

public final class FLog {
    private FLog() {
    }

    public static void etenwtheodwrtethrynduqsoat(String tag, String msg) {
        Log.d(tag, msg);
    }
}
