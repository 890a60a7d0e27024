package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** One page of ride-share orders matched to the driver. */
public class SFCOrderResponse extends BaseNetResponse {
}
