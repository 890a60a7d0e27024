/*
 * Declares the contract RouteDelegate forwards to, one method for each delegate getter. It covers
 * validity, name, title and id, and path and route points. It also covers segments, origin,
 * destination, way points, indices, instructions and off-route status.
 */
package app.navigation.route;

import com.didi.common.map.model.LatLng;

import java.util.List;

public abstract interface RouteProvider {

    public abstract boolean isValid();

    public abstract String getRouteName();

    public abstract List<LatLng> getPath();

    public int getTime();

    public abstract List<LatLng> getRoutePoints();

    public abstract com.didi.common.map.model.etenwtheodwrtethryndudlbszwo_2.Segment[] getSegments();

    /**
     * RouteDelegate passes its index straight through, so each implementation sets and enforces
     * the valid range.
     */
    public abstract int getValueAt(int index);

    public int getRouteCount();

    public abstract String getRouteTitle();

    public abstract String getRouteId();

    public abstract boolean isOffRoute();

    public abstract LatLng getDestination();

    public abstract LatLng getOrigin();

    public abstract List<WayPoint> getWayPoints();

    public abstract List<Integer> getIndices();

    public abstract List<String> getInstructions();

}
