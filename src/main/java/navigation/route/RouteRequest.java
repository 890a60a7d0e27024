/*
 * Mutable request for a route between origin and destination, with optional points, bearing, match
 * info and a byte payload that defaults to null.
 */
package navigation.route;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class RouteRequest {
    public LatLng destination;
    public float radius;
    public String routeKey;
    public int routeType;
    public LatLng origin;
    public List<LatLng> points;
    public int index;
    public float bearing;
    public app.navi.MatchInfo matchInfo;
    public byte[] data = null;
}
