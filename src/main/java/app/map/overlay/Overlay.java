/*
 * Declares what a map overlay supports: position, rotation, visibility, z-index, layer, priority
 * and icons, plus queries for id, tag, bounds, points, type and clickability.
 */
package app.map.overlay;

import android.content.Context;
import android.graphics.Rect;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface Overlay {

    void setOptions(OverlayOptions overlayOptions);

    void setPosition(LatLng ll);

    void setRotation(float rotation);

    void setVisible(boolean isVisible);

    void setZIndex(int zIndex);

    int getZIndex();

    String getId();

    Object getTag();

    Rect getBounds();
    
    void remove();

    /**
     * Width and height need a Context.
     */
    int getHeight(Context context);

    int getWidth(Context context);

    LatLng getPosition();

    boolean isClickable();

    List<LatLng> getPoints();

    void setLayer(int layer);

    void setIcons(List<MarkerIcon> icons);

    int getPriority();

    void setPriority(int priority);

    float getRotation();

    /**
     * Takes the ClickListener type nested in OverlayHandle.
     */
    void setListener(OverlayHandle.ClickListener clickListener);

    boolean isVisible();

    int getType();
}
