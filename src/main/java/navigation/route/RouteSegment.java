/*
 * A route span between start and end indices and points, with length; speed and flags default to
 * zero.
 */
package navigation.route;

import com.didi.map.outer.model.LatLng;

public class RouteSegment {
    public int startIndex;
    public int endIndex;
    public LatLng startPoint;
    public LatLng endPoint;
    public int length;
    public int speed = 0;
    public int flags = 0;
}
