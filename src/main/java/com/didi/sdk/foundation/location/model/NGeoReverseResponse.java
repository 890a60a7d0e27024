package com.didi.sdk.foundation.location.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The server's answer to a city lookup by position (LocationFlavor): the city, with its county
 * and province. The city id and name may come in data or at the top level.
 */
public class NGeoReverseResponse extends BaseNetResponse {
    public Data data;
    public String cityId;
    public String cityName;
    public String country;
    public String county;
    public String province;

    public static class Data {
        public String cityId;
        public String cityName;
        public String countyId;
    }
}
