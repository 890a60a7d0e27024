/*
 * Tests the route planning helpers. NavigationPlanParamWrapperJson turns two RoutePoints and the
 * plan flags into a query string, and GpsHealthMonitor averages lag events into a report.
 * MapNaviController and RouteDelegate are checked with a missing map or provider, and
 * ElectronicEye and PointKey are checked for equality by chosen fields. The point and plan helpers
 * fix most constructor arguments, so each test varies only the ends and the parking request.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.navigation.plan.NavigationPlanParamWrapperJson;
import app.navigation.point.RoutePoint;
import app.navigation.route.MapNaviController;
import app.navigation.route.RouteDelegate;
import app.navreport.PageNames;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.DriverRouteParamReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NavigationPlanTest {

    /**
     * A zero latitude leaves the point null, which lets a test build an end that has only a name.
     */
    private static RoutePoint point(double lat, double lng, String name) {
        RoutePoint p = new RoutePoint();
        p.point = lat == 0 ? null : new LatLng(lat, lng);
        p.name = name;
        return p;
    }

    private static NavigationPlanParamWrapperJson plan(RoutePoint from, RoutePoint to) {
        // The fixed arguments include token tk and heading 90f, which the URL test reads back.
        return new NavigationPlanParamWrapperJson(from, to, -3, true, false, 1, "tk", 90f, "r1", "u1", 0, true,
                Collections.emptyList());
    }

    @Test
    public void routePlanUrlCarriesEndsFlagsAndHeading() {
        // The end has no coordinates but has a name, which is enough for a URL; the 90f heading is
        // written as 90.0.
        String url = plan(point(39.9, 116.4, null), point(0, 0, "West Gate")).getUrl(true, -3, null);

        // With true and -3, the query carries rt=3 and ngFlag=4 after the fixed token and q
        // prefix.
        assertTrue(url.startsWith("?token=tk&q=test"));
        assertTrue(url.contains("&rt=3&ngFlag=4"));
        Uri query = Uri.parse("http://h/" + url);
        assertEquals("39.9", query.getQueryParameter("fromlat"));
        assertEquals("West Gate", query.getQueryParameter("toname"));
        assertEquals("90.0", query.getQueryParameter("angle"));
        // Without a parking request no park_v parameter is added.
        assertNull(query.getQueryParameter("park_v"));
    }

    @Test
    public void parkVersionAndMissingEnds() {
        DriverRouteParamReq etd = new DriverRouteParamReq();
        // isWayOut 30023 gives park_v=1, and 259 with a destination name gives park_v=0.
        etd.isWayOut = 30023;
        NavigationPlanParamWrapperJson plan = plan(point(39.9, 116.4, null), point(40.0, 116.5, null));
        assertTrue(plan.getUrl(true, -3, etd).contains("&park_v=1"));
        etd.isWayOut = 259;
        etd.destName = "A";
        assertTrue(plan.getUrl(true, -3, etd).contains("&park_v=0"));

        // A null start, or an end with neither coordinates nor a name, makes getUrl return null.
        assertNull(plan(null, point(40.0, 116.5, null)).getUrl(true, -3, null));
        assertNull(plan(point(39.9, 116.4, null), point(0, 0, "")).getUrl(true, -3, null));
    }

    @Test
    public void gpsHealthReportAveragesLagsAndStartsOver() {
        GpsHealthMonitor monitor = new GpsHealthMonitor();
        // Two weak GPS events and lags of 100 and 150 give weak_gps 2, lag_av (100 + 150) / 2 =
        // 125 and lag_cnt 2. The int 7 is left out of the count.
        monitor.onEvent(GpsHealthMonitor.EVENT_WEAK_GPS, null);
        monitor.onEvent(GpsHealthMonitor.EVENT_WEAK_GPS, null);
        monitor.onEvent(GpsHealthMonitor.EVENT_LAG, 100L);
        monitor.onEvent(GpsHealthMonitor.EVENT_LAG, 150L);
        monitor.onEvent(GpsHealthMonitor.EVENT_LAG, 7);

        HashMap<String, Long> report = new HashMap<>();
        monitor.report(report, "s1");
        assertEquals(2L, (long) report.get("weak_gps"));
        assertEquals(125L, (long) report.get("lag_av"));
        assertEquals(2L, (long) report.get("lag_cnt"));

        // A second report starts from cleared counters: lag_av is -1 with no lags, and weak_gps is
        // 0.
        monitor.report(report, "s1");
        assertEquals(-1L, (long) report.get("lag_av"));
        assertEquals(0L, (long) report.get("weak_gps"));
    }

    @Test
    public void mapNavigatorIsMadeForAMapAndRemadeOnAVendorChange() {
        // No map means no navigator.
        assertNull(new MapNaviController(null).getNavigator());

        Map map = new Map();
        MapNaviController controller = new MapNaviController(map);
        Object first = controller.getNavigator();
        assertNotNull(first);
        // A vendor change, sent through the listener that the controller registered on the map,
        // replaces the navigator.
        map.getVendorListeners().get(0).onVendorChanged(MapVendor.GOOGLE);
        assertNotSame(first, controller.getNavigator());
    }

    @Test
    public void withoutProviderTheDelegateGivesEmptyValues() {
        // A null provider makes the delegate invalid, with a null path and a time of 0.
        RouteDelegate delegate = new RouteDelegate(null);
        assertFalse(delegate.isValid());
        assertNull(delegate.getPath());
        assertEquals(0, delegate.getTime());
    }

    @Test
    public void reportPageNames() {
        // Only the exact navi page name maps to fullnavi; Navi_Page differs and maps to none.
        assertEquals("fullnavi", PageNames.mapPageName(PageNames.naviPage));
        assertEquals("none", PageNames.mapPageName("Navi_Page"));
    }

    @Test
    public void eyesAndPointKeysAreEqualByTheirOwnFieldsOnly() {
        ElectronicEye eye = new ElectronicEye();
        eye.mapPoint = new LatLng(39.9, 116.4);
        eye.speed = 60;
        ElectronicEye other = new ElectronicEye();
        other.mapPoint = new LatLng(39.9, 116.4);
        other.speed = 60;
        // The distance differs but the eyes are still equal, so distance is not compared; a change
        // of speed breaks equality.
        other.distance = 300;
        assertTrue(eye.equals(other));
        other.speed = 80;
        assertFalse(eye.equals(other));

        PointKey key = new PointKey();
        PointKey same = new PointKey();
        same.point = key.point = new LatLng(1, 2);
        assertTrue(key.equals(same));
        // A null point on one side makes the keys unequal.
        key.point = null;
        assertFalse(key.equals(same));
    }
}
