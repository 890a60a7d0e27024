package poidata;

import com.sdk.poibase.model.RpcPoi;

/**
 * One place shown in a POI list or on the map.
 */
public class PoiItem {
    public final RpcPoi poi;

    public PoiItem(RpcPoi poi) {
        this.poi = poi;
    }

    public RpcPoi getPoi() {
        return poi;
    }
}
