// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). What every navigation scene gives the engine: the route's ends, stops and options.
package com.didichuxing.map.maprouter.sdk.base;

import java.util.List;

import routing.RouteOptions;

public interface NavContract {
    String getMessage();

    RouteRequest getRouteRequest();

    RouteOptions getOrderInfo();

    RoutePoint getStartPoint();

    RoutePoint getEndPoint();

    List<WayPoint> getWayPoints();
}
