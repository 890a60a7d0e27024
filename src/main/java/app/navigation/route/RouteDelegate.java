/*
 * Forwards route queries to a RouteProvider given at construction, which may be null. Every getter
 * except getProvider checks for a null provider first. With no provider it returns false for
 * booleans, 0 for ints, and null for lists, arrays, strings and points. Otherwise it returns the
 * provider's answer unchanged.
 */
package app.navigation.route;

import com.didi.common.map.model.LatLng;

import java.util.List;

public class RouteDelegate {

    /**
     * Public and mutable, so it can be swapped or nulled after construction; each getter reads it
     * again on every call.
     */
    public RouteProvider provider;

    public RouteDelegate(RouteProvider provider) {
        this.provider = provider;
    }

    public boolean isValid() {
        if (provider == null) return false;
        return provider.isValid();
    }

    public List<LatLng> getPath() {
        if (provider == null) return null;
        return provider.getPath();
    }

    public LatLng getOrigin() {
        if (provider == null) return null;
        return provider.getOrigin();
    }

    public int getTime() {
        if (provider == null) return 0;
        return provider.getTime();
    }

    /**
     * The index goes through unchecked, so its valid range is up to the provider; with no provider
     * any index, even a negative one, yields 0.
     */
    public int getValueAt(int index) {
        if (provider == null) return 0;
        return provider.getValueAt(index);
    }

    /**
     * Not the same as getPath: this returns the provider's getRoutePoints list.
     */
    public List<LatLng> getPoints() {
        if (provider == null) return null;
        return provider.getRoutePoints();
    }

    public com.didi.common.map.model.etenwtheodwrtethryndudlbszwo_2.Segment[] getSegments() {
        if (provider == null) return null;
        return provider.getSegments();
    }

    public int getRouteCount() {
        if (provider == null) return 0;
        return provider.getRouteCount();
    }

    public String getRouteTitle() {
        if (provider == null) return null;
        return provider.getRouteTitle();
    }

    public boolean isOffRoute() {
        if (provider == null) return false;
        return provider.isOffRoute();
    }

    public LatLng getDestination() {
        if (provider == null) return null;
        return provider.getDestination();
    }

    public String getRouteName() {
        if (provider == null) return null;
        return provider.getRouteName();
    }

    public RouteProvider getProvider() {
        return provider;
    }

    /**
     * Maps to the provider's getWayPoints.
     */
    public List<WayPoint> getWayPointList() {
        if (provider == null) return null;
        return provider.getWayPoints();
    }
    
    public List<Integer> getIndices() {
        if (provider == null) return null;
        return provider.getIndices();
    }

    public List<String> getInstructions() {
        if (provider == null) return null;
        return provider.getInstructions();
    }

    public String getRouteId() {
        if (provider == null) return null;
        return provider.getRouteId();
    }
    
}
