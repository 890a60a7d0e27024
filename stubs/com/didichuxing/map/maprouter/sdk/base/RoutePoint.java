// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). A point that a route starts or ends at.
package com.didichuxing.map.maprouter.sdk.base;

import com.didi.common.map.model.LatLng;

public class RoutePoint {
    public final LatLng point;
    public final String name;
    public final String poiId;

    public RoutePoint(LatLng point, String name, String poiId) {
        this.point = point;
        this.name = name;
        this.poiId = poiId;
    }

    @Override
    public String toString() {
        return "RoutePoint{" + name + " " + point + " poi=" + poiId + "}";
    }
}
