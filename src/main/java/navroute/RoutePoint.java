package navroute;

import com.didi.map.outer.model.LatLng;

public class RoutePoint {

    public LatLng location;

    public int pointIndex;//点在所在段 的索引

    public int sequence;//规划顺序

    /**
     * Offset by one, so the first segment is stored as 1.
     */
    public int segmentIndex;//点 所在的段索引+1

}
