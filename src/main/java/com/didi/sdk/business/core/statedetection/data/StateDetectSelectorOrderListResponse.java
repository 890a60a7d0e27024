package com.didi.sdk.business.core.statedetection.data;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The orders that the state detection offers to pick from (dGetCyborgOrderList/index). */
public class StateDetectSelectorOrderListResponse extends BaseNetResponse {
}
