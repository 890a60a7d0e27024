/*
 * Covers the fusion location provider with the V3 path off, and the NMEA parser. Without V3,
 * getInstance returns an EmptyFlpListener singleton that passes fixes to listeners, shifting a
 * Beijing fix slightly and leaving a Paris fix as given, without changing the caller's Location.
 * The parser keeps the HDOP of a GGA sentence and reports it only for a location at that
 * sentence's position. The static instance is reset after each test so the singleton does not
 * leak.
 */
package flp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import com.didi.flp.data_structure.FLPLocation;

@RunWith(RobolectricTestRunner.class)
public class FusionLocationProviderTest {

    @After
    public void tearDown() {
        FusionLocationProvider.instance = null;
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location("gps");
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    @Test
    public void withV3OffFixesArePassedOnShiftedToTheMapDatum() {
        FusionLocationProvider provider = FusionLocationProvider.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(provider instanceof EmptyFlpListener);
        // A second call returns the same object.
        assertSame(provider, FusionLocationProvider.getInstance(RuntimeEnvironment.getApplication()));

        List<Location> got = new ArrayList<>();
        provider.addLocationListener(new FusionListener() {
            @Override
            public void onStatusChanged(int statusCode) {
            }

            @Override
            public void onFlpLocation(FLPLocation location) {
            }

            @Override
            public void onLocationChanged(Location location) {
                got.add(location);
            }
        });
        Location beijing = fix(40.0, 116.3);
        provider.onLocation(beijing);
        provider.onLocation(fix(48.85, 2.35));

        // The caller's Location is left unmodified; the listener receives a shifted copy.
        assertEquals(40.0, beijing.getLatitude(), 0);
        // The shift exceeds 1e-4 degrees but stays within 0.01 of the original latitude.
        assertNotEquals(40.0, got.get(0).getLatitude(), 1e-4);
        assertEquals(40.0, got.get(0).getLatitude(), 0.01);
        // The Paris fix is passed on with latitude and longitude unchanged.
        assertEquals(48.85, got.get(1).getLatitude(), 0);
        assertEquals(2.35, got.get(1).getLongitude(), 0);
    }

    @Test
    public void theHdopOfAGgaSentenceIsGivenOnlyAtItsOwnPosition() {
        NmeaParser parser = new NmeaParser(RuntimeEnvironment.getApplication());
        // In ddmm.mmmm form, 4000.0000 N is 40 degrees and 11618.0000 E is 116 degrees 18 minutes,
        // so 116.3; the HDOP field is 0.9.
        parser.onNmeaMessage("$GNGGA,120000.00,4000.0000,N,11618.0000,E,1,12,0.9,50.0,M,0.0,M,,*00", 1L);
        // transform takes longitude first and returns longitude at index 0 and latitude at index
        // 1, so the fix below is the sentence position shifted to the map datum.
        double[] gcj = geo.CoordinateUtils.transform(116.3, 40.0);

        parser.setLocation(fix(gcj[1], gcj[0]));
        // At the sentence's own shifted position the HDOP 0.9 is returned as the accuracy.
        assertEquals(0.9f, parser.getAccuracy(), 0);

        parser.setLocation(fix(41.0, 116.3));
        // At a position one degree away the accuracy falls back to -1.
        assertEquals(-1f, parser.getAccuracy(), 0);
    }
}
