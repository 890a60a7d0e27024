// Stand-in for the POI SDK's common address (com.sdk.poibase.model.common, which can't be had
// here): the driver's home (type 3) or company (type 4).
package com.sdk.poibase.model.common;

public class RpcCommonPoi {
    public int type;
    public String name;
    public String displayName;
    public String address;
    public String addressDetail;
    public double latitude;
    public double longitude;
    public int cityId;
    public String cityName;
    public String poi_id;
    public int countryID;
    public String countryCode;
    public String searchId;
    public String srcTag;

    @Override
    public String toString() {
        return "RpcCommonPoi{type=" + type + ", displayName=" + displayName + "}";
    }
}
