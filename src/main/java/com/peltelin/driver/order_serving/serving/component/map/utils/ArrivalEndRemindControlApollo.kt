package com.peltelin.driver.order_serving.serving.component.map.utils

import com.didi.sdk.business.api.Toggle

/**
 * The remote thresholds of the near-destination reminder: a remaining distance in metres and a
 * remaining time in seconds below which the driver is reminded.
 */
object ArrivalEndRemindControlApollo {
    private const val TOGGLE_NAME = "hhdriver_arrival_end_remind_control"
    private const val DEFAULT_DISTANCE = 500
    private const val DEFAULT_TIME = 60

    val distanceThreshold: Int
        get() = param("distance", DEFAULT_DISTANCE)

    val timeThreshold: Int
        get() = param("time", DEFAULT_TIME)

    private fun param(key: String, default: Int): Int {
        val toggle = Toggle.getInstance().get(TOGGLE_NAME)
        if (!toggle.allow()) return default
        return toggle.experiment.getIntValue(key, default)
    }
}
