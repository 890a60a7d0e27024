// Stand-in for the POI SDK's reverse-geocoding answer (com.sdk.poibase, which can't be had here):
// the city a position lies in.
package com.sdk.poibase.model.reversegeo;

public class ReverseGeoResult {
    public String city_name;
    public int city_id;

    @Override
    public String toString() {
        return "ReverseGeoResult{city_name=" + city_name + ", city_id=" + city_id + "}";
    }
}
