// Stand-in for the closed map SDK's polygon on the map (com.didi.map.outer.model): made by
// DidiMap.addPolygon, kept by that map until removed.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

import java.util.List;

public class Polygon {
    private final DidiMap map;
    private final PolygonOptions options;

    public Polygon(DidiMap map, PolygonOptions options) {
        this.map = map;
        this.options = options;
    }

    /** The polygon's outline points. */
    public List<LatLng> getPoints() {
        return options.points;
    }

    public void remove() {
        map.removePolygon(this);
    }
}
