package com.peltelin.driver.order_serving.serving.component.recommendpsg.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The answer of dRecommendCard.
 */
public class RecommendPsgResponse extends BaseNetResponse {
}
