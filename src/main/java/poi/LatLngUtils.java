package poi;

import com.didi.common.map.model.LatLng;

public class LatLngUtils {

    /**
     * Degrees within which two coordinates count as the same, about 0.1 m.
     */
    public static final double TOLERANCE = 1e-6;

    /**
     * Both points non-null, latitude and longitude each within TOLERANCE.
     */
    public static boolean isSamePosition(LatLng a, LatLng b) {
        return a != null && b != null && Math.abs(a.latitude - b.latitude) < TOLERANCE
                && Math.abs(a.longitude - b.longitude) < TOLERANCE;
    }
}
