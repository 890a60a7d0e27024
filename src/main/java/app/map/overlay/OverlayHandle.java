package app.map.overlay;

/**
 * An overlay once it is on the map, as the engine hands it back from attach.
 */
public interface OverlayHandle {

    /**
     * Hears clicks on an overlay (Overlay.setListener).
     */
    interface ClickListener {
    }
}
