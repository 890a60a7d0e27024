/*
 * Tests LocationHelper, which shares one location subscription among its listeners. Adding the
 * same listener twice starts it once, fixes from the system location service reach each listener,
 * and a missing fix is reported once as an error. A listener may also leave during delivery
 * without cutting off the others. The helper and the location SDK are singletons, so each test
 * resets both before it starts and again afterwards; resolveLocationType is tested on its own.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.bigdata.dp.locsdk.ErrInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    /**
     * Records every callback in order so the tests can compare the exact sequence.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Shared listener that records start, fix and error; status updates are ignored because no
     * test checks them.
     */
    private final LocationHelper.LocationCallback callback = new LocationHelper.LocationCallback() {
        @Override
        public void onLocation(DIDILocation location) {
            heard.add("fix " + location.getLatitude());
        }

        @Override
        public void onStart() {
            heard.add("start");
        }

        @Override
        public void onError(int errType, ErrInfo errInfo) {
            heard.add("error");
        }

        @Override
        public void onStatusUpdate(String provider, int status, String result) {
        }
    };

    @After
    public void forgetTheFix() throws Exception {
        startAfresh();
    }

    /** The location SDK and the helper are process-wide: the next user starts both anew. */
    private static void startAfresh() throws Exception {
        // The SDK keeps its singleton in a private static field named instance, so reflection
        // clears it. Otherwise a manager from an earlier test would carry its state into the next
        // one.
        Field sdk = DIDILocationManager.class.getDeclaredField("instance");
        sdk.setAccessible(true);
        sdk.set(null, null);
        LocationHelper.instance = null;
    }

    @Test
    public void theSharedSubscriptionDeliversFixesAndTimesOutOnceWithoutOne() throws Exception {
        startAfresh();
        Context app = RuntimeEnvironment.getApplication();
        LocationHelper helper = LocationHelper.getInstance(app);
        LocationManager system = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled on the shadow manager so it can deliver the simulated fix.
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // The same callback is added twice. The second add still returns RESULT_OK, yet only one
        // start is heard, so the duplicate is not registered again.
        helper.addListener(callback);
        assertEquals(LocationHelper.RESULT_OK, helper.addListener(callback));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        shadowOf(system).simulateLocation(fix);
        // After 30 seconds of looper time only the start and the fix have been heard, so no
        // timeout has fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(List.of("start", "fix 39.9"), heard);

        // A further 60 seconds with no new fix produce exactly one error for this listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(List.of("start", "fix 39.9", "error"), heard);

        helper.removeListener(callback);
        // A null listener is refused with RESULT_INVALID.
        assertEquals(LocationHelper.RESULT_INVALID, helper.addListener(null));
    }

    @Test
    public void aListenerThatLeavesOnItsFixDoesNotKeepItFromTheOthers() throws Exception {
        startAfresh();
        Context app = RuntimeEnvironment.getApplication();
        LocationHelper helper = LocationHelper.getInstance(app);
        LocationManager system = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(system).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // This listener removes itself while a fix is being delivered. The shared listener added
        // after it must still receive that fix, so a removal during delivery must not cut it
        // short.
        helper.addListener(new LocationHelper.LocationCallback() {
            @Override
            public void onLocation(DIDILocation location) {
                helper.removeListener(this);
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onError(int errType, ErrInfo errInfo) {
            }

            @Override
            public void onStatusUpdate(String provider, int status, String result) {
            }
        });
        helper.addListener(callback);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        shadowOf(system).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "fix 39.9"), heard);
        helper.removeListener(callback);
    }

    @Test
    public void providersAndCodesResolveToTheirLocationTypes() {
        // Provider names and codes map to result types: wifi with 32 and gps with 768 resolve to
        // valid types, while cell with 5 and an unknown provider with 0 are both invalid.
        assertEquals(LocationHelper.RESULT_SECOND, LocationHelper.resolveLocationType("wifi", 32));
        assertEquals(LocationHelper.RESULT_FIRST, LocationHelper.resolveLocationType("gps", 768));
        assertEquals(LocationHelper.RESULT_INVALID, LocationHelper.resolveLocationType("cell", 5));
        assertEquals(LocationHelper.RESULT_INVALID, LocationHelper.resolveLocationType("bt", 0));
    }
}
