package app.navigation.point;

import com.didi.map.outer.model.LatLng;

/**
 * An end of a planned route: a point, a name, or both.
 */
public class RoutePoint {
    public LatLng point;
    public String name;
}
