// Stand-in for the POI SDK's place info (com.sdk.poibase, which can't be had here): where the place
// is and the name it shows.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{lat=" + lat + ", lng=" + lng + ", displayname=" + displayname + "}";
    }
}
