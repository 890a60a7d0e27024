/*
 * Immutable holder that ties a map coordinate to a label and a category, all fixed at construction
 * and exposed through final fields and getters.
 */
package navroute;

import com.didi.map.outer.model.LatLng;

public class NamedPoint {
    public final LatLng point;
    public final String label;
    public final String category;

    public NamedPoint(LatLng point, String label, String category) {
        this.point = point;
        this.label = label;
        this.category = category;
    }

    public LatLng getPoint() {
        return point;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }
}
