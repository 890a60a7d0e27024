/*
 * Tests NaviManager through one navigation session. initEnvironment creates the cache directory
 * and startNav begins navigating. updateRoute notifies the route-plan listener, and stopNav ends
 * the session. A manager that was never started falls back to empty, -1, failure or null values.
 * The test also checks NaviEnvironment's names for point types.
 */
package navi.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import app.persist.RouteData;

import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NaviManagerTest {

    @Test
    public void aSessionStartsAndStopsOnTheEngine() {
        // The cache directory checked below can only be created with external storage reported as
        // mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        NaviManager manager = new NaviManager();
        RouteData route = new RouteData(10, 0);
        List<Object> events = new ArrayList<>();

        manager.initEnvironment(new NaviParams(), RuntimeEnvironment.getApplication());
        assertTrue(new File(manager.environment.getCacheDir()).isDirectory());
        manager.startNav(route, false);
        // The listener is registered after startNav and before updateRoute, so the update below
        // produces the one recorded event.
        manager.setRoutePlan(events::add);
        manager.updateRoute(route);
        manager.setCustomData("order-1");

        assertTrue(manager.isNavigating());
        assertEquals(0, manager.checkRouteStatus(route));
        // The route passed to startNav checks as 0, while a different RouteData object gives
        // NG_RET_FAIL.
        assertEquals(swig_hawiinav_didiConstants.NG_RET_FAIL, manager.checkRouteStatus(new RouteData(10, 0)));
        assertEquals(1, events.size());
        assertEquals("order-1", manager.getNaviContext());
        manager.stopNav();
        assertFalse(manager.isNavigating());
    }

    @Test
    public void beforeAnyStartEveryCallFallsBack() {
        NaviManager manager = new NaviManager();
        assertEquals("", manager.getNaviContext());
        assertEquals(-1, manager.getRecentlyPassedIndex());
        assertEquals(swig_hawiinav_didiConstants.NG_RET_FAIL, manager.checkRouteStatus(new RouteData(1, 0)));
        assertTrue(manager.getUnreasonableRouteIcons("").isEmpty());
        assertNull(manager.getNaviInfo(0));
        assertFalse(manager.isNavigating());
    }

    @Test
    public void pointTypesHaveNamesOnlyForTheKnownKinds() {
        assertEquals("上车点", NaviEnvironment.getPointTypeName(NaviEnvironment.POINT_TYPE_ENTRY));
        assertEquals("目的地", NaviEnvironment.getPointTypeName(NaviEnvironment.POINT_TYPE_DESTINATION));
        // Type 2 is neither the entry nor the destination constant, so it has no name.
        assertNull(NaviEnvironment.getPointTypeName(2));
    }
}
