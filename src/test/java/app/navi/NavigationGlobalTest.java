/*
 * Covers NavigationGlobal's trace id, its route URL builder and the navigation events it logs,
 * which are read back from ShadowLog. It also covers the provider checks on LocationInfo and the
 * eye type check on CameraDescriptor. The tracker keeps the ids given to startNavigation and
 * attaches them to the events logged after it.
 */
package app.navi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationGlobalTest {

    /**
     * Counts event log entries whose message starts with the event name followed by a space.
     */
    private static long events(String name) {
        return ShadowLog.getLogs().stream().filter(item -> item.tag.equals(Omega.TAG) && item.msg.startsWith(name + " ")).count();
    }

    @Test
    public void traceIdIsThirtyTwoUpperHexDigits() {
        NavigationGlobal.setTraceId();
        assertTrue(NavigationGlobal.getTraceId().matches("[0-9A-F]{32}"));
    }

    @Test
    public void routeUrlCarriesCallerSpanAndLogIds() {
        // The existing a=1 query is kept and caller_id, span_id and log_id are added; an empty
        // base URL yields null.
        Uri uri = Uri.parse(NavigationGlobal.buildRouteUrl("https://h/p?a=1"));
        assertEquals("1", uri.getQueryParameter("a"));
        assertEquals("android.sdk", uri.getQueryParameter("caller_id"));
        assertFalse(uri.getQueryParameter("span_id").isEmpty());
        assertFalse(uri.getQueryParameter("log_id").isEmpty());
        assertNull(NavigationGlobal.buildRouteUrl(""));
    }

    @Test
    public void navigationEventsCarryTheStartsIdsAndSkipIgnoredRouteFailures() {
        // The order id and scene passed here show up in the exit event, along with the tracker's
        // trace id value.
        NavigationGlobal.NavigationTracker.startNavigation("d1", "t1", "o1", "pickup", "trip1");
        NavigationGlobal.NavigationTracker.trackNavExit();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(NavigationGlobal.navExitEvent)
                && item.msg.contains("\"order_id\":\"o1\"") && item.msg.contains("\"scene\":\"pickup\"")
                && item.msg.contains(NavigationGlobal.NavigationTracker.traceIdValue)));

        // 31005 with code 1 and 1 with code 20001 are both skipped, while 31005 with -3 is logged,
        // so the count goes from 0 to 1.
        NavigationGlobal.NavigationTracker.trackRouteFail("s", "31005", 1, "q");
        NavigationGlobal.NavigationTracker.trackRouteFail("s", "1", 20001, "q");
        assertEquals(0, events(NavigationGlobal.routeFailEvent));
        NavigationGlobal.NavigationTracker.trackRouteFail("s", "31005", -3, "q");
        assertEquals(1, events(NavigationGlobal.routeFailEvent));
    }

    @Test
    public void providerKindsAndRouteEyes() {
        LocationInfo info = new LocationInfo();
        // network counts as a network provider, GPS_fused counts as GPS, and vdr_1 passes
        // isGpsOrVdr.
        info.provider = "network";
        assertTrue(info.isNetworkProvider());
        assertFalse(info.isGpsProvider());
        info.provider = "GPS_fused";
        assertFalse(info.isNetworkProvider());
        assertTrue(info.isGpsProvider());
        assertTrue(LocationInfo.isGpsOrVdr("vdr_1"));

        CameraDescriptor eye = new CameraDescriptor();
        // The route end eye type counts as a route eye and 503 does not.
        eye.eyeType = CameraDescriptor.EYE_ROUTE_END;
        assertTrue(eye.isRouteEye());
        eye.eyeType = 503;
        assertFalse(eye.isRouteEye());
    }
}
