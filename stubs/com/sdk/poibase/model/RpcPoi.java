// Stand-in for the POI SDK's place model (com.sdk.poibase, which can't be had here): a place and its
// base info.
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;
    public String searchId;

    public boolean hasBaseInfo() {
        return base_info != null;
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + "}";
    }
}
