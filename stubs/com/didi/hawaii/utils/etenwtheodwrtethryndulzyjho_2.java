// Stand-in for one of the closed navigation SDK's string helpers (com.didi.hawaii.utils), under the
// name its callers use: the empty check.
package com.didi.hawaii.utils;

public class etenwtheodwrtethryndulzyjho_2 {

    public static boolean etenwtheodwrtethryndulzyjho(String s) {
        return s == null || s.length() == 0;
    }
}
