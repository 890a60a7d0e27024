/*
 * Contract for a map overlay that exposes its id, tag, points and MapOptions, and also lets
 * callers set visibility and z-index directly.
 */
package app.map2;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface MapOverlay {

    Object getTag();
    String getId();
    boolean isVisible();
    boolean isClickable();
    int getZIndex();

    List<LatLng> getPoints();
    MapOptions getOptions();
    void setOptions(MapOptions option);

    void setVisible(boolean visible);
    void setZIndex(int zIndex);

}
