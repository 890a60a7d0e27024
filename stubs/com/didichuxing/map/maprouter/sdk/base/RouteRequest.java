// Stand-in for the map-router navigation SDK (com.didichuxing.map.maprouter.sdk.base; the SDK and
// its engine can't be had here). What the route server is asked for an order.
package com.didichuxing.map.maprouter.sdk.base;

public class RouteRequest {
    private String passengerId;
    private String orderId;
    private String routeExtra;

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRouteExtra(String routeExtra) {
        this.routeExtra = routeExtra;
    }
}
