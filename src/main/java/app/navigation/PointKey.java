/*
 * Map key pairing a route index with a coordinate; equality needs matching indices and a non-null,
 * equal point, and the hash combines both.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;

public class PointKey {
    public int index;
    public LatLng point;

       @Override
    public boolean equals(Object obj) {
        if (obj instanceof PointKey) {
            PointKey key = (PointKey) obj;
            return key != null && index == key.index && point != null && point.equals(key.point);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * index + (point != null ? point.hashCode() : 0);
    }

}
