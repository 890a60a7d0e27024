// Stand-in for the closed map SDK's map object (com.didi.map.outer.map). It renders nothing: it
// keeps the markers and polygons it is given and reports them back.
package com.didi.map.outer.map;

import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.Polygon;
import com.didi.map.outer.model.PolygonOptions;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Marker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DidiMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private LatLngBounds cameraBounds;

    /** Adds a marker made from the options. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(this, options);
        polygons.add(polygon);
        return polygon;
    }

    /** Called by Polygon.remove. */
    public void removePolygon(Polygon polygon) {
        polygons.remove(polygon);
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<Polygon> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    /** Points the camera at the area (it draws nothing). */
    public void moveCamera(LatLngBounds bounds) {
        cameraBounds = bounds;
    }

    /** The area the camera was last moved to, or null before the first move. */
    public LatLngBounds getCameraBounds() {
        return cameraBounds;
    }

    /** Marker click listener. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Map click listener; its callers only pass it along. */
    public interface OnMapClickListener {
    }

    /** Info window of the car marker; its callers only pass it along. */
    public interface CarInfoWindow {
    }
}
