package app.timing

import com.didi.sdk.business.api.EventTracker

/**
 * The package download module's events.
 */
object DownloadTracker {

    /**
     * One event of the given type; put adds its attributes and send reports it.
     */
    class Reporter(private val type: Int) {
        private val params = HashMap<String, Any?>()

        fun put(key: String, value: Any?): Reporter = apply { params[key] = value }

        fun send() {
            params["type"] = type
            EventTracker.getInstance().track("tech_pkg_download", params)
        }
    }
}
