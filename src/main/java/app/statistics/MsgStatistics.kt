/*
 * Sends a page statistics event to EventTracker with whichever of the two fields are present.
 */
package app.statistics

import com.didi.sdk.business.api.EventTracker
import kotlin.jvm.JvmStatic

object MsgStatistics {

    private const val EVENT_ID_PREFIX = "hh_"

    @JvmStatic
    fun reportPageStatistics(page: String?, statisticsContent: String?) {
        // Null arguments are left out of the map; for page "home" and null content, event
        // "hh_msg_item_sw" carries only page=home.
        val info = HashMap<String, String>()
        page?.apply {
            info["page"] = this
        }
        statisticsContent?.apply {
            info["statistics_content"] = this
        }
        EventTracker.getInstance().track(EVENT_ID_PREFIX + "msg_item_sw", info)
    }
}
