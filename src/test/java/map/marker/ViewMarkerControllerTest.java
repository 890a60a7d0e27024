/*
 * Builds a ViewMarkerController on a DidiMap and checks that a plain and a highlighted marker made
 * from one view are both added, while only the plain one passes clicks on to the listener.
 */
package map.marker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewMarkerControllerTest {

    @Test
    public void onlyPlainMarkersForwardClicksAndAHighlightedOneLeavesThemSo() {
        DidiMap map = new DidiMap();
        List<Marker> clicked = new ArrayList<>();
        ViewMarkerController controller = new ViewMarkerController.Builder().setMap(map)
                .setPosition(new LatLng(39.9, 116.4)).setOnClickListener(m -> clicked.add(m) && false).build();
        View view = new View(RuntimeEnvironment.getApplication());
        // Laying the view out gives it a 10 by 10 size before any marker is made from it.
        view.layout(0, 0, 10, 10);

        Marker plain = controller.createMarker(view);
        Marker highlighted = controller.createHighlightedMarker(view);
        assertEquals(2, map.getMarkers().size());

        plain.getOnClickListener().onMarkerClick(plain);
        highlighted.getOnClickListener().onMarkerClick(highlighted);
        assertEquals(List.of(plain), clicked);
        // A null view gives no marker.
        assertNull(controller.createMarker(null));
    }
}
