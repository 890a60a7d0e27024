/*
 * Sends a walk-navigation status event through Omega. The event id and an optional page_id are
 * picked from the entry-scene string.
 */
package walk.navigation

import com.didichuxing.omega.sdk.Omega

object WalkNavTracker {

    // 没有收到导航结果
    const val STATUS_NO_RESULT = 6
    // 定位失败
    const val STATUS_LOCATION_FAILED = 1
    // 超过距离限制
    const val STATUS_OVER_DISTANCE_LIMIT = 2
    // 请求失败
    const val STATUS_REQUEST_FAILED = 3
    // 收到直线段导航结果
    const val STATUS_RESULT_STRAIGHT_LINE = 4
    // 收到曲线导航结果
    const val STATUS_RESULT_CURVE = 5

    /**
     * A null or blank orderId is left out, and status is always sent. Matching on the scene is
     * exact. "on_trip" and "order_end" switch the event id, "call_wait" and "wait_pick" add only a
     * page_id, and any other scene keeps the default id with no page_id.
     */
    fun trackEvent(orderId: String?, status: Int, entranceSence: String) {
        val params = HashMap<String, Any>()
        if (!orderId.isNullOrBlank()) {
            params["orderId"] = orderId
        }
        params["status"] = status
        var eventId = "map_walk_navigation_sw"
        if (entranceSence == "on_trip") {
            eventId =
                "map_dropoff_walk_navigation_sw"
        } else if (entranceSence == "call_wait") {
            params["page_id"] = "callwait"
        } else if (entranceSence == "wait_pick") {
            params["page_id"] = "pickwait"
        } else if (entranceSence == "order_end") {
            eventId =
                "map_finish_walk_navigation_sw"
        }
        Omega.trackEvent(eventId, params)
    }
}
