package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The answer of dArrived: an intercept when the server stops the arrival, and the waiting-time
 * data of the order.
 */
public class NOrderArrivedResponse extends BaseNetResponse {
    public Data data;

    public static class Data extends InterceptModel {
        public OrderLateControl lateControl;
    }
}
