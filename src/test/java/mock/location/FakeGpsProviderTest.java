/*
 * Checks that fake GPS starts disabled and that FakeGpsProvider's location sequence returns to its
 * first point after seven calls.
 */
package mock.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import navigation.LocationInfo;

public class FakeGpsProviderTest {

    @Test
    public void fakeGpsIsOffAndItsRouteCyclesSevenPoints() {
        assertFalse(FakeGpsProvider.mockEnabled);
        FakeGpsProvider provider = new FakeGpsProvider();
        LocationInfo first = provider.nextLocation();
        // Six more calls make seven in all, so the eighth call should wrap back to the first
        // point's latitude.
        for (int i = 1; i < 7; i++) {
            provider.nextLocation();
        }
        LocationInfo eighth = provider.nextLocation();
        assertEquals(first.latitude, eighth.latitude, 0);
        assertEquals("gps", eighth.mode);
    }
}
