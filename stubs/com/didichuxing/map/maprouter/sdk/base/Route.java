// Stand-in for a route of the closed map-router SDK (com.didichuxing.map.maprouter.sdk.base). It
// keeps what it is given; it plans nothing.
package com.didichuxing.map.maprouter.sdk.base;

import navigation.LocationInfo;

public class Route {
    private final String routeId;
    private LocationInfo location;
    private final Object extra;
    private boolean selected;
    private int index;

    public Route(String routeId, LocationInfo location, Object extra) {
        this.routeId = routeId;
        this.location = location;
        this.extra = extra;
    }

    public String getRouteId() {
        return routeId;
    }

    /** Marks the route as the one in use. */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Sets the route's index among the routes. */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /** Sets the current location on the route. */
    public void setLocation(LocationInfo location) {
        this.location = location;
    }

    public LocationInfo getLocation() {
        return location;
    }
}
