package com.peltelin.driver.order_serving.modifydeparture.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The new pickup of an order, as dUpdateDeparture answers it and the passenger's change is pushed.
 */
public class ModifyDepartureResultModel extends BaseNetResponse {
    public Departure departure;

    public Departure getDeparture() {
        return departure;
    }

    public static class Departure {
        public Double lat;
        public Double lng;
        public String address;
        public String poiId;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }

        public String getAddress() {
            return address;
        }

        public String getPoiId() {
            return poiId;
        }
    }
}
