// Stand-in for the closed navigation SDK's string helper (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
