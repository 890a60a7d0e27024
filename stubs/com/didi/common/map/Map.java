// Stand-in for the closed common-map SDK's vendor-neutral map (com.didi.common.map). It renders
// nothing: it keeps its camera and its vendor listeners and reports them back.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

public class Map {
    private final List<OnVendorChangeListener> vendorListeners = new ArrayList<>();
    private CameraPosition cameraPosition;

    /** The camera last moved to, or null before the first move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    /** Adds a listener told when the map's vendor changes. */
    public void addOnVendorChangeListener(OnVendorChangeListener listener) {
        vendorListeners.add(listener);
    }

    public List<OnVendorChangeListener> getVendorListeners() {
        return vendorListeners;
    }

    /** Told of a vendor change. */
    public interface OnVendorChangeListener {
        void onVendorChanged(MapVendor vendor);
    }

    /** Camera listener; its callers only pass it along. */
    public interface CameraListener {
    }
}
