/*
 * Checks the walk-navigation helpers. The distance is great-circle metres, for both point types
 * and when a point is null. Converting a list between the two LatLng types keeps each coordinate,
 * and the tracker picks the event name, page id and orderId from the entrance it is given. The
 * tracker's output is read back from the stats log tag.
 */
package walk.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.walknavigationline.model.DoubleGeo;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WalkNavigationTest {

    @Test
    public void distancesAreGreatCircleMeters() {
        // One degree of latitude comes out near 111 195 m, the arc on a sphere of radius 6 371 km,
        // within one metre; both point types give the same value.
        assertEquals(111195, GeoDistance.INSTANCE.distance(new LatLng(0, 0), new LatLng(1, 0)), 1);
        assertEquals(111195, GeoDistance.INSTANCE.distance(new DoubleGeo(0, 0), new DoubleGeo(1, 0)), 1);
        // A null point yields 0 instead of throwing.
        assertEquals(0, GeoDistance.INSTANCE.distance((LatLng) null, new LatLng(1, 0)), 0);

        List<LatLng> converted = LatLngConversions.Companion.convertList(
                List.of(new com.didi.map.outer.model.LatLng(39.9, 116.3)));
        assertEquals(39.9, converted.get(0).latitude, 0);
        assertEquals(116.3, converted.get(0).longitude, 0);
    }

    @Test
    public void theEntranceChoosesTheEvent() {
        // The on_trip entrance logs the drop-off event carrying the order id; call_wait with a
        // null order logs the general event with page_id callwait and no orderId at all.
        WalkNavTracker.INSTANCE.trackEvent("o1", WalkNavTracker.STATUS_RESULT_STRAIGHT_LINE, "on_trip");
        WalkNavTracker.INSTANCE.trackEvent(null, WalkNavTracker.STATUS_LOCATION_FAILED, "call_wait");
        List<String> lines = ShadowLog.getLogsForTag(Omega.TAG).stream().map(item -> item.msg).toList();
        assertTrue(lines.stream().anyMatch(msg -> msg.startsWith("map_dropoff_walk_navigation_sw ") && msg.contains("\"orderId\":\"o1\"")));
        assertTrue(lines.stream().anyMatch(msg -> msg.startsWith("map_walk_navigation_sw ") && msg.contains("\"page_id\":\"callwait\"")
                && !msg.contains("orderId")));
    }
}
