package com.peltelin.driver.order_serving.carpool.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.util.List;

/**
 * The answer of dQueryRoutePlanning: the stops of the trip in the order they are served.
 */
public class QueryRoutePlanningResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public List<NRoutePlanData> list;
    }
}
