package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The answer of dApplyArrived: the intercept to run before the arrival.
 */
public class ApplyArrivedResponse extends BaseNetResponse {
    public InterceptModel interceptModel;
}
