package traffic;

import com.didi.map.outer.model.LatLng;

/**
 * The traffic on one step of a route: where it starts, its status and colour, the speed on it, its
 * length and its road name.
 */
public class TrafficStatus {
    public LatLng location;
    public int status;
    public int color;
    public double speed;
    public double distance;
    public String name;
}
