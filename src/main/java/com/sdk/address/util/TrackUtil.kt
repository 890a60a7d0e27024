package com.sdk.address.util

import com.didi.sdk.business.api.EventTracker

/**
 * The common-address bar's clicks: which slot (home, company) and what the click does.
 */
object TrackUtil {
    @JvmStatic
    fun track(type: String, action: String) {
        EventTracker.getInstance().track("poi_one_address_common_address_ck", mapOf("type" to type, "action" to action))
    }
}
