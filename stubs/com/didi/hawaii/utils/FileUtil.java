// Stand-in for the closed navigation SDK's file helper (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

public class FileUtil {

    /**
     * A null or blank path is invalid.
     */
    public static boolean isInvalidPath(String path) {
        return path == null || path.trim().isEmpty();
    }
}
