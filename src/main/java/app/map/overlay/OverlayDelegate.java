/*
 * Forwards refresh, point updates, attach and remove to a wrapped OverlayEngine, doing nothing
 * when that engine is null.
 */
package app.map.overlay;

import com.didi.common.map.model.LatLng;

import java.util.List;

public class OverlayDelegate {

    /**
     * Public and reassignable, so each method checks it for null on every call.
     */
    public OverlayEngine delegate;

    public OverlayDelegate(OverlayEngine delegate) {
        this.delegate = delegate;
    }

    public void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }

    public void setPoints(List<LatLng> points) {
        if (delegate != null) {
            delegate.setPoints(points);
        }
    }

    public OverlayHandle attach(OverlayOptions overlayOptions) {
        if (delegate != null) {
            return delegate.attach(overlayOptions);
        }
        // With no engine, attach yields null, so callers must check the handle before use.
        return null;
    }

    public void remove() {
        if (delegate != null) {
            delegate.remove();
        }
    }
}
