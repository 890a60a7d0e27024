// Stand-in for the closed navigation SDK's system helper (com.didi.hawaii.utils): the wall clock
// and the Android release.
package com.didi.hawaii.utils;

import android.os.Build;

public class HWSystem {

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }
}
