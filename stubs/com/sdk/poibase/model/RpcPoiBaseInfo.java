// Stand-in for the POI SDK's place info (com.sdk.poibase, which can't be had here): where the place
// is and the name it shows.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;
    public String address;
    public String addressAll;
    public int city_id;
    public String city_name;
    public String poi_id;
    public int countryId;
    public String countryCode;
    public String srctag;

    @Override
    public String toString() {
        return "RpcPoiBaseInfo{lat=" + lat + ", lng=" + lng + ", displayname=" + displayname + "}";
    }
}
