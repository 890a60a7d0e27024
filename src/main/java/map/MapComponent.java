package map;

import android.content.Context;

import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;

import java.util.List;

/**
 * A part of a map screen that draws on the map its host holds.
 */
public abstract class MapComponent {

    /**
     * The screen that holds the map.
     */
    public interface MapHost {
        DidiMap getMap();
    }

    public final Context context;
    public final MapHost host;

    public MapComponent(Context context, MapHost host) {
        this.context = context;
        this.host = host;
    }

    /**
     * Moves the camera so that the component's polygons, and the same area shifted by offset, are
     * in view.
     *
     * @return false when there is nothing to show
     */
    public boolean fitPolygons(LatLng offset, DidiMap map) {
        return false;
    }

    /**
     * Moves the map's camera to the smallest area that holds every point.
     */
    public void fitBounds(List<LatLng> points, DidiMap map) {
        if (map == null || points == null || points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        map.moveCamera(builder.build());
    }
}
