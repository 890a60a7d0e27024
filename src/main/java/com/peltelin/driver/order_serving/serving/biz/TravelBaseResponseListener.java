package com.peltelin.driver.order_serving.serving.biz;

import com.didi.sdk.foundation.net.NetRequestCallback;

/**
 * The answer of a trip request.
 */
public interface TravelBaseResponseListener<T> extends NetRequestCallback<T> {
}
