package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The answer of dGetOrderDetail: the order, absent when the server knows no such order.
 */
public class NOrderDetailResponse extends BaseNetResponse {
    public NOrderInfo data;
}
