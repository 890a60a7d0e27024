package geo;

import com.didi.common.map.model.LatLng;

/**
 * A position and the coordinate system it is given in, such as "gcj02".
 */
public class CoordinateInfo {
    public final LatLng latLng;
    public final String coordinateType;

    public CoordinateInfo(LatLng latLng, String coordinateType) {
        this.latLng = latLng;
        this.coordinateType = coordinateType;
    }
}
