package com.peltelin.driver.order_serving.serving.component.drunkwake.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/**
 * The answer of dDrunkReminder.
 */
public class DrunkWakeInfo extends BaseNetResponse {
}
