// Stand-in for the closed common-map SDK's camera state (com.didi.common.map.model): the point the
// map is centred on.
package com.didi.common.map.model;

public class CameraPosition {
    public final LatLng target;

    public CameraPosition(LatLng target) {
        this.target = target;
    }
}
