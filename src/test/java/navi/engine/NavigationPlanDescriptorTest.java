/*
 * Tests NavigationPlanDescriptor as a RouteInfo view over a RouteData. It derives way points, road
 * name, route points, progress and future-traffic data from the route. With a null route every
 * getter gives a neutral value. passPoint builds the pass points the route test adds.
 */
package navi.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.navi.LocationCallbacks;
import app.navi.RouteInfo;
import app.persist.PassPoint;
import app.persist.RouteData;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationPlanDescriptorTest {

    /**
     * Builds a pass point from its name, its inIndex and its coordIndex into the route's
     * coordinate list.
     */
    private static PassPoint passPoint(String name, int inIndex, int coordIndex) {
        PassPoint point = new PassPoint();
        point.name = name;
        point.inIndex = inIndex;
        point.coordIndex = coordIndex;
        return point;
    }

    @Test
    public void aRouteIsReadThroughRouteInfo() {
        RouteData route = new RouteData(10, 0);
        route.coordinates = new ArrayList<>(Arrays.asList(new LatLng(30, 120), new LatLng(30.1, 120.1), new LatLng(30.2, 120.2)));
        // Of the four pass points only a and d become way points. b has inIndex -1, and c's
        // coordIndex 9 lies past the three coordinates.
        route.addPassPoint(passPoint("a", 0, 1), 5, 0);
        route.addPassPoint(passPoint("b", -1, 2), 5, 0);
        route.addPassPoint(passPoint("c", 0, 9), 5, 0);
        route.addPassPoint(passPoint("d", 1, 2), 5, 0);
        // Moves progress to the first point with an elapsed time of 100, which getRouteStatus
        // later reports.
        route.getProgress().moveTo(0, 100, 0);
        route.roadName = "Ring Rd";
        RouteInfo info = new NavigationPlanDescriptor(route);

        List<NavigationNodeDescriptor> wayPoints = info.getWayPoints();
        assertEquals(2, wayPoints.size());
        assertEquals(0, wayPoints.get(0).index);
        assertTrue(wayPoints.get(0).isPassed);
        assertEquals(new LatLng(30.2, 120.2), wayPoints.get(1).point);
        // The second way point keeps index 3, d's position among all four added pass points, and
        // takes coordinate 2 as its point.
        assertEquals(3, wayPoints.get(1).index);
        assertFalse(wayPoints.get(1).isPassed);
        assertEquals("Ring Rd", info.getRoadName());
        assertEquals(3, info.getRoutePoints().size());

        LocationCallbacks.NaviProgress progress = info.getRouteStatus();
        assertEquals(0, progress.getCurrentIndex());
        // The total counts all four pass points, including the two dropped from the way points.
        assertEquals(4, progress.getTotalCount());
        assertTrue(progress.isFinished());
        assertEquals(100, progress.getElapsedTime());
        assertFalse(info.getRouteStatusAt(1).isFinished());
        // A point not yet reached is unfinished and reports an elapsed time of -1.
        assertEquals(-1, info.getRouteStatusAt(1).getElapsedTime());
    }

    @Test
    public void withoutARouteTheGettersGiveNeutralValues() {
        NavigationPlanDescriptor info = new NavigationPlanDescriptor(null);
        // A null route gives "0" for the road name, an empty key road name, -1 or 0 for the
        // distance getters and null for the list and object getters.
        assertEquals("0", info.getRoadName());
        assertEquals("", info.getKeyRoadName());
        assertEquals(-1, info.getDistanceOrDefault());
        assertEquals(0, info.getDistance());
        assertNull(info.getWayPoints());
        assertNull(info.getRouteStatus());
        assertNull(info.getFutureTraffic());
    }

    @Test
    public void futureTrafficFillsInTheExpectedTimeForTagsZeroAndOne() {
        RouteData route = new RouteData(10, 0);
        // The toast carries the placeholder that tags 0 and 1 replace with a clock time.
        route.futureTrafficToast = "clear by <future_traffic_tag_expect_time>";
        route.futureTrafficTag = "1";
        route.futureTrafficTagEta = "900";
        route.futureTrafficPos = new LatLng(30, 120);
        Calendar expected = Calendar.getInstance();
        // The expected text is now plus the 900-second ETA, formatted as HH:mm.
        expected.add(Calendar.SECOND, 900);

        assertEquals("clear by " + new SimpleDateFormat("HH:mm").format(expected.getTime()),
                new NavigationPlanDescriptor(route).getFutureTraffic().toastInfo);
        route.futureTrafficTag = "2";
        // Tag 2 leaves the toast text unchanged.
        assertEquals(route.futureTrafficToast, new NavigationPlanDescriptor(route).getFutureTraffic().toastInfo);
        route.futureTrafficPos = null;
        // Without a traffic position there is no future-traffic info at all.
        assertNull(new NavigationPlanDescriptor(route).getFutureTraffic());
    }
}
