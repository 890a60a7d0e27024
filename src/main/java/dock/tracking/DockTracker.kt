/*
 * Sends dock events to the EventTracker singleton: the switch and click methods put the same three
 * string arguments under matching keys and differ only in the event name they track.
 */
package dock.tracking

import com.didi.sdk.business.api.EventTracker

internal class DockTracker {
    companion object {

        @JvmStatic
        fun trackSwitch(page: String, dock_status: String, dock_status_sub: String) {
            // All values are non-null strings, so the map is read-only and typed Any.
            val paramMap = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            EventTracker.getInstance().track("hh_dri_dock_sw", paramMap)
        }

        @JvmStatic
        fun trackClick(page: String, dock_status: String, dock_status_sub: String) {
            val paramMap = mapOf<String, Any>(
                "page" to page,
                "dock_status" to dock_status,
                "dock_status_sub" to dock_status_sub
            )
            EventTracker.getInstance().track("hh_dri_dock_ck", paramMap)
        }
    }
}
