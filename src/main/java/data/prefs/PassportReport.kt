/*
 * Sends login and kickoff analytics events through the shared EventTracker; @JvmStatic on the
 * companion lets Java call them as static methods.
 */
package data.prefs

import com.didi.sdk.business.api.EventTracker

public class PassportReport {
    public companion object {
        /**
         * 埋点上报
         */
        @JvmStatic
        fun reportLogin() {
            EventTracker.getInstance().trackEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun reportKickoff(scene: Int, params: String? = null) {
            // A null params is still put into the map under its key.
            EventTracker.getInstance().trackEventWithParams(
                "tech_kickoff_report",
                mapOf("scene" to scene, "params" to params)
            )
        }
    }
}
