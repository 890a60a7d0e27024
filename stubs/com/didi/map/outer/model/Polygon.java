// Stand-in for the closed map SDK's polygon on the map (com.didi.map.outer.model): made by
// DidiMap.addPolygon, kept by that map until removed.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

public class Polygon {
    private final DidiMap map;
    private final PolygonOptions options;

    public Polygon(DidiMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    /** The polygon's first outline point, or null when it has none. */
    public LatLng getLatLng() {
        return options.points.isEmpty() ? null : options.points.get(0);
    }

    public void remove() {
        map.removePolygon(this);
    }
}
