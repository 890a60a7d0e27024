// Stand-in for the POI SDK's point of a selection (com.sdk.poibase, which can't be had here): a
// place, valid once it has its base info.
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;

public class PoiSelectPointPair {
    public RpcPoi rpcPoi;

    public boolean isValid() {
        return rpcPoi != null && rpcPoi.hasBaseInfo();
    }
}
