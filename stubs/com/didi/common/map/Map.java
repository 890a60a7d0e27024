// Stand-in for the closed common-map SDK's vendor-neutral map (com.didi.common.map). It renders
// nothing: it keeps its camera and its vendor listeners and reports them back.
package com.didi.common.map;

import com.didi.common.map.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

public class Map {
    private final List<galtanex_2> vendorListeners = new ArrayList<>();
    private CameraPosition cameraPosition;

    /** The camera last moved to, or null before the first move. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    /** Adds a listener told when the map's vendor changes (encoded name as called). */
    public void etenwtheodwrtethrynduehjur(galtanex_2 listener) {
        vendorListeners.add(listener);
    }

    public List<galtanex_2> getVendorListeners() {
        return vendorListeners;
    }

    /** Told of a vendor change (encoded names as called). */
    public interface galtanex_2 {
        void etenwtheodwrtethrynduveektm(MapVendor vendor);
    }

    /** Camera listener; its callers only pass it along. */
    public interface CameraListener {
    }
}
