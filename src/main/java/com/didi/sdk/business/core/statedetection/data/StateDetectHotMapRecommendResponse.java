package com.didi.sdk.business.core.statedetection.data;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The heat-map recommendation of the state detection (dHeatMapRecommend). */
public class StateDetectHotMapRecommendResponse extends BaseNetResponse {
}
