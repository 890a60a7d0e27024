// Stand-in for the closed navigation SDK's switch checks (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

public class CheckUtils {

    /**
     * A mode of 0 is off.
     */
    public static boolean isDisabled(int mode) {
        return mode == 0;
    }
}
