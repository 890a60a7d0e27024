package app.map.overlay;

import com.didi.common.map.model.LatLng;

import java.util.List;

/**
 * The map engine's side of an overlay, as OverlayDelegate drives it: it draws the overlay's points,
 * attaches an overlay for the given options, redraws, and takes the overlay off the map.
 */
public interface OverlayEngine {

    void refresh();

    void setPoints(List<LatLng> points);

    OverlayHandle attach(OverlayOptions overlayOptions);

    void remove();
}
