/*
 * Checks PolygonManager on a DidiMap supplied through a lambda: a type and tag pair holds at most
 * one polygon, an empty tag is refused, removing a tag clears it from the map, and fitPolygons
 * sets camera bounds around every point plus a margin.
 */
package map.polygon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.PolygonOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PolygonManagerTest {

    private static PolygonOptions at(double lat, double lon) {
        PolygonOptions options = new PolygonOptions();
        options.points.add(new LatLng(lat, lon));
        return options;
    }

    @Test
    public void aTypeAndTagHoldOnePolygonAndTheCameraFitsThem() {
        DidiMap map = new DidiMap();
        PolygonManager manager = new PolygonManager(RuntimeEnvironment.getApplication(), () -> map);

        assertTrue(manager.addPolygon(PolygonManager.TYPE_POLYGON, "a", at(40, 116)));
        // Adding again under the same type and tag replaces the first polygon, so the map still
        // holds one, now at 41,117.
        assertTrue(manager.addPolygon(PolygonManager.TYPE_POLYGON, "a", at(41, 117)));
        // An empty tag is refused and adds nothing to the map.
        assertFalse(manager.addPolygon(PolygonManager.TYPE_POLYGON, "", at(41, 117)));
        assertEquals(1, map.getPolygons().size());

        // The LatLng argument pads the bounds: the remaining point 41,117 plus 0.5 each way gives
        // a northeast corner of 41.5,117.5.
        assertTrue(manager.fitPolygons(new LatLng(0.5, 0.5), map));
        assertEquals(new LatLng(41.5, 117.5), map.getCameraBounds().northeast);

        assertTrue(manager.removePolygon(PolygonManager.TYPE_POLYGON, "a"));
        assertEquals(0, map.getPolygons().size());
    }

    @Test
    public void theCameraFitsEveryPointOfAnOutline() {
        DidiMap map = new DidiMap();
        PolygonManager manager = new PolygonManager(RuntimeEnvironment.getApplication(), () -> map);
        PolygonOptions options = at(40, 116);
        options.points.add(new LatLng(41, 117));
        manager.addPolygon(PolygonManager.TYPE_POLYGON, "a", options);

        // With zero padding the northeast corner is the outline's largest point, 41,117, not its
        // first point 40,116.
        assertTrue(manager.fitPolygons(new LatLng(0, 0), map));
        assertEquals(new LatLng(41, 117), map.getCameraBounds().northeast);
    }
}
