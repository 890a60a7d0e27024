/*
 * Resolves a city from a GPS fix and a mocked server answer and checks where the county fields are
 * stored. The GPS fix is set as the shadow LocationManager's last known location, and net.base_url
 * points at a MockWebServer that returns the city JSON. The location SDK's static singleton is
 * reset by reflection before and after each test, so each run builds a fresh one. requestCityId is
 * called, and the main looper is idled until the callback reports.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.sdk.business.api.LocationCallbacks;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LocationFlavorTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        forgetTheLocationSdk();
        server.start();
        System.setProperty("net.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("net.base_url");
        server.shutdown();
        // Overwrites the saved location with null and empty values so the next test does not start
        // with this test's county.
        CityIdUtil.getInstance().saveLocation(null, "", null, null, null, null);
        forgetTheLocationSdk();
    }

    /**
     * Sets the static field named "instance" to null; getDeclaredField throws NoSuchFieldException
     * if no field has that name.
     */
    private static void forgetTheLocationSdk() throws Exception {
        Field sdk = DIDILocationManager.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
    }

    @Test
    public void aResolvedCityKeepsTheCountyIdAndNameUnderTheirOwnKeys() throws Exception {
        LocationManager system = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        shadowOf(system).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The city and county ids are under data, while the county name is a top-level "county"
        // field.
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":{\"cityId\":\"5\",\"cityName\":\"Xi\",\"countyId\":\"77\"},"
                + "\"country\":\"CN\",\"county\":\"Yanta\",\"province\":\"Shaanxi\"}"));
        CityIdUtil city = CityIdUtil.getInstance();
        // Overwritten before the request, so the county values asserted below can only come from
        // this answer.
        city.saveLocation(null, "", null, null, null, null);
        List<String> heard = new ArrayList<>();

        city.requestCityId(new LocationCallbacks.CityCallback() {
            @Override
            public void onCityResolved(String cityId) {
                heard.add(cityId);
            }

            @Override
            public void onCityResolveFailed() {
                heard.add("failed");
            }
        });
        // Up to 300 rounds of 10 ms, about 3 s; each round idles the main looper, where the
        // callback may be delivered.
        for (int i = 0; i < 300 && heard.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Exactly one callback, resolved with "5", and never "failed".
        assertEquals(List.of("5"), heard);
        assertEquals("77", city.getCountyId());
        assertEquals("Yanta", city.getCountyName());
    }
}
