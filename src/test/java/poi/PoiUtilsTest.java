/*
 * Tests PoiUtils and SensingChecker. Place names are broken into lines, places are matched by
 * position and by name, and sensing radius checks depend on zoom and type. Hex colour strings are
 * validated and a default bubble padding is given. poi builds an RpcPoi with base info.
 */
package poi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PoiUtilsTest {

    private static RpcPoi poi(double lat, double lng, String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.lat = lat;
        poi.base_info.lng = lng;
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void longNamesBreakIntoTwoLinesOfTen() {
        int[] lines = new int[1];
        // Twelve characters break after the tenth, and lines reports 2.
        assertEquals("一二三四五六七八九十\n一二", PoiUtils.breakLine("一二三四五六七八九十一二", lines));
        assertEquals(2, lines[0]);
        // Twenty-three characters are cut to two lines of ten, with "..." after the second line.
        assertEquals("一二三四五六七八九十\n一二三四五六七八九十...", PoiUtils.breakLine("一二三四五六七八九十一二三四五六七八九十一二三", lines));
        assertEquals("", PoiUtils.breakLine("", lines));
        // An empty name gives an empty string and sets lines to 0.
        assertEquals(0, lines[0]);
    }

    @Test
    public void placesMatchByPositionAndName() {
        RpcPoi a = poi(30, 120, "East Gate");
        RpcPoi b = poi(30.5, 120.5, "West Gate");
        List<RpcPoi> list = Arrays.asList(a, b);
        // 30.5000001 is close enough to b's position to match it; 31, 121 matches neither place.
        assertSame(b, PoiUtils.findPoiNearLocation(list, new LatLng(30.5000001, 120.5)));
        assertNull(PoiUtils.findPoiNearLocation(list, new LatLng(31, 121)));
        assertTrue(PoiUtils.containsPoi(list, poi(30, 120, "East Gate")));
        assertFalse(PoiUtils.containsPoi(list, poi(30, 120, "North Gate")));
        // containsPoi needs both the position and the name to match, while containsLocation
        // matches on position alone.
        assertTrue(PoiUtils.containsLocation(list, poi(30, 120, "North Gate")));
    }

    @Test
    public void sensingRadiusAndBubbleFollowTheZoomAndDensity() {
        Application app = RuntimeEnvironment.getApplication();
        // At zoom 4 a distance of 95 is within sensing for a null type.
        assertTrue(SensingChecker.isWithinSensing(95, 4, app, null));
        assertFalse(SensingChecker.isWithinSensing(96, 4, app, SensingChecker.DESTINATION_TYPE));
        // The destination type rejects 96 and the sync-departure type rejects 31, so the radius
        // depends on the type.
        assertFalse(SensingChecker.isWithinSensing(31, 4, app, SensingChecker.SYNC_DEPARTURE_TYPE));
        assertFalse(PoiUtils.isWithinDistance(-1, 4, app));
        assertTrue(PoiUtils.isHexColor("#FFAABB"));
        assertFalse(PoiUtils.isHexColor("FFAABB"));
        // A null argument still gives a padding, with a bottom of 500.
        Padding padding = PoiUtils.getBubblePadding(null);
        assertEquals(500, padding.bottom);
    }
}
