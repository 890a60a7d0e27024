/*
 * Integer error codes for navigation locating: zero means no error, and negative values identify
 * kinds of failure.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class NavigationLocateError {
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_LOCATION_DISABLED = -2;
    public static final int ERROR_LOCATE_FAILED = -3;
    public static final int ERROR_NONE = 0;
}
