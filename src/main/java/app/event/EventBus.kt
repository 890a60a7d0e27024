package app.event

import com.didi.sdk.business.api.EventTracker

/**
 * The app's ability reports: each report is one analytics event with the map as its attributes.
 */
class EventBus private constructor() {

    fun report(params: Map<String, Any?>) {
        EventTracker.getInstance().track(EVENT_ID, params)
    }

    companion object {
        const val EVENT_ID = "tech_ability_report"

        @JvmField
        val instance = EventBus()
    }
}
