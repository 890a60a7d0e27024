package tracking

import com.didi.sdk.business.api.EventTracker

/**
 * The state detection rows' events: a row shown, and a row's button clicked with its text.
 * type tells the row kinds apart (0 notice, 1 detection item).
 */
object DetectionTracker {

    fun trackShow(type: Int, id: Any?) {
        EventTracker.getInstance().track("hh_state_detection_item_sw", mapOf("type" to type, "id" to id))
    }

    fun trackView(type: Int, id: Any?) = trackShow(type, id)

    fun trackExpose(type: Int, id: Any?) = trackShow(type, id)

    fun trackClick(type: Int, id: Any?, text: String) {
        EventTracker.getInstance().track("hh_state_detection_item_ck", mapOf("type" to type, "id" to id, "text" to text))
    }
}
