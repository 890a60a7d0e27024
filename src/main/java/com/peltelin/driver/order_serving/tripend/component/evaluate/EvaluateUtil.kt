package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.peltelin.driver.order_serving.ServingOmegaUtil

/**
 * Maps an option state to a tracking value, where 1 stays 1 and any other number, such as 0 or 2,
 * becomes 0, then reports it through ServingOmegaUtil.trackPriceClick.
 */
class EvaluateUtil {
    companion object {
        @JvmStatic
        fun reportOptionState(option_state: Int) {
            val state = when(option_state) {
                1 -> {
                    1
                }
                else -> 0
            }
            ServingOmegaUtil.trackPriceClick(state)
        }
    }
}
