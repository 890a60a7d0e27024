/*
 * Decides whether a Location is mocked by trying three checks in turn: the platform's
 * mock-provider flag, equality with the last location judged mock, and a check on fused-provider
 * fixes. When asked to store, checkMockLocation remembers a location found to be mock so that
 * later fixes with identical coordinates are flagged too, and clears that memory on a non-mock
 * one. The remembered location is a static field shared by all callers.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.location.Location;
import android.os.BaseBundle;

public class MockLocationChecker {
    public static final float accuracyThreshold = 200.0f;
    public static final String fusedProvider = "fused";
    public static final String mockLocationKey = "mockLocation";
    public static Location lastMockLocation;

    public static void setLastMockLocation(Location location) {
        lastMockLocation = location;
    }

    public static boolean checkMockLocation(Context context, Location location, boolean storeResult) {
        boolean result = isFromMockProvider(location);
        if (!result) {
            result = isSameAsLastMock(location);
        }
        if (!result) {
            result = isFusedMockLocation(location);
        }
        // A null location leaves the stored value unchanged; if A is flagged and stored, a later B
        // with identical coordinates but no mock flag is still judged mock and stored.
        if (storeResult && location != null) {
            setLastMockLocation(result ? location : null);
        }
        return result;
    }

    public static boolean isMockLocation(Context context, Location location) {
        return checkMockLocation(context, location, false);
    }

    public static boolean isFusedMockLocation(Location location) {
        // Only fused fixes with accuracy above 200 m are considered: accuracy 250 with no extras
        // counts as mock, and accuracy 150 never does.
        if (location == null || !fusedProvider.equals(location.getProvider()) || location.getAccuracy() <= 200.0f) {
            return false;
        }
        BaseBundle extra = location.getExtras();
        if (extra == null) {
            return true;
        }
        // With extras present, the "mockLocation" boolean decides, and a missing key reads as
        // false.
        return extra.getBoolean(mockLocationKey);
    }

    public static boolean isSameAsLastMock(Location location) {
        boolean isSame = false;
        if (lastMockLocation == null || location == null) {
            return false;
        }
        // Bitwise comparison means the smallest coordinate change breaks the match, 0.0 and -0.0
        // differ, and NaN matches NaN.
        if (Double.doubleToLongBits(lastMockLocation.getLatitude()) == Double.doubleToLongBits(location.getLatitude()) && Double.doubleToLongBits(lastMockLocation.getLongitude()) == Double.doubleToLongBits(location.getLongitude())) {
            return true;
        }
        return isSame;
    }

    public static boolean isFromMockProvider(Location location) {
        if (location != null) {
            return location.isFromMockProvider();
        }
        return false;
    }

    public static boolean isMockLocationDisabled(Context context) {
        return false;
    }
}
