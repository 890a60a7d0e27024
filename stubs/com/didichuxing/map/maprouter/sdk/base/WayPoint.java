// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). A stop on the way to a route's end.
package com.didichuxing.map.maprouter.sdk.base;

import com.didi.common.map.model.LatLng;

public class WayPoint {
    public final String name;
    public final String poiId;
    public final String address;
    public final LatLng point;
    public final String stopId;

    public WayPoint(String name, String poiId, String address, LatLng point, String stopId) {
        this.name = name;
        this.poiId = poiId;
        this.address = address;
        this.point = point;
        this.stopId = stopId;
    }

    @Override
    public String toString() {
        return "WayPoint{" + name + " " + point + " stop=" + stopId + "}";
    }
}
