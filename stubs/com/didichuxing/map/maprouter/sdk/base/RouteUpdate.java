// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). A new end point for the route in use, and the kind of change.
package com.didichuxing.map.maprouter.sdk.base;

public class RouteUpdate {
    public final RoutePoint to;
    public final int updateType;

    public RouteUpdate(RoutePoint to) {
        this(to, 0);
    }

    public RouteUpdate(RoutePoint to, int updateType) {
        this.to = to;
        this.updateType = updateType;
    }
}
