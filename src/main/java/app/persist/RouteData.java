package app.persist;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

import cache.Cache;
import navroute.RoutePoint;

/**
 * A route as the navigation engine takes it: the route, its pass points and its progress.
 */
public class RouteData extends Route {

    public long distance;
    public int timeCost;
    public String roadName;
    public int routeIndex;
    public LatLng midPoint;
    public RoutePoint secondaryPoint;
    public ArrayList<LatLng> coordinates;

    public RouteData(int minutes, int limit) {
        super(minutes, limit);
    }

    public ArrayList<LatLng> getCoordinates() {
        return coordinates;
    }

    public RoutePoint getSecondaryPoint() {
        return secondaryPoint;
    }

    public SectionHolder getSectionHolder() {
        return new SectionHolder(this);
    }

    /**
     * The engine's native data of this route.
     */
    public Cache getNativeHandle() {
        return getCache();
    }
}
