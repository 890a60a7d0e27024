package com.didi.sdk.business.core.home.api

/**
 * The driver's clicks that the home page reports to the server, as the remark it sends.
 */
enum class HomeClickEnum(val value: String) {
    DRIVER_RECOMMEND_PASSENGER_UNINTEREST("driver_recommend_passenger_uninterest")
}
