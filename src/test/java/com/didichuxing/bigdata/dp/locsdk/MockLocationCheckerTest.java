/*
 * Checks when MockLocationChecker calls a fix mocked. A coarse fused fix with no extras counts as
 * mock, and later fixes at a stored mock's coordinates count as mock too. Storing a genuine fix
 * clears that memory. The remembered mock is static, so the test clears it first.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MockLocationCheckerTest {

    /**
     * Longitude is fixed at 116.4, so cases differ only in provider, accuracy and latitude.
     */
    private static Location fix(String provider, float accuracy, double lat) {
        Location location = new Location(provider);
        location.setAccuracy(accuracy);
        location.setLatitude(lat);
        location.setLongitude(116.4);
        return location;
    }

    @Test
    public void coarseFusedFixWithoutExtrasAndRepeatsOfAMockAreMock() {
        // Clears the mock stored by any earlier test, which would otherwise match these
        // coordinates.
        MockLocationChecker.setLastMockLocation(null);
        Location coarse = fix("fused", 300, 39.9);
        // A fused fix at accuracy 300 with no extras is mock. With true as the last argument the
        // result is also stored.
        assertTrue(MockLocationChecker.checkMockLocation(RuntimeEnvironment.getApplication(), coarse, true));
        // the same coordinates again count as mock, even from a precise provider
        assertTrue(MockLocationChecker.isMockLocation(RuntimeEnvironment.getApplication(), fix("gps", 5, 39.9)));

        Location flagged = fix("fused", 300, 40.1);
        // Any extras bundle, even an empty one, is enough for this coarse fix not to count as
        // mock.
        flagged.setExtras(new Bundle());
        assertFalse(MockLocationChecker.isMockLocation(RuntimeEnvironment.getApplication(), flagged));
        // Accuracy 200 is not mock where 300 was, so the coarse threshold lies above 200 and no
        // higher than 300.
        assertFalse(MockLocationChecker.isMockLocation(RuntimeEnvironment.getApplication(), fix("fused", 200, 40.2)));

        // a genuine fix, stored, forgets the last mock
        MockLocationChecker.checkMockLocation(RuntimeEnvironment.getApplication(), fix("gps", 5, 41), true);
        // After the genuine fix at latitude 41 is stored, latitude 39.9 no longer matches a
        // remembered mock.
        assertFalse(MockLocationChecker.isMockLocation(RuntimeEnvironment.getApplication(), fix("gps", 5, 39.9)));
    }
}
