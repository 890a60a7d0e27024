// Stand-in for the closed navigation SDK's object helper (com.didi.hawaii.utils).
package com.didi.hawaii.utils;

import java.util.Objects;

public class ObjectUtil {

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
