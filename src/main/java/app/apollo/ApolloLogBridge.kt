/*
 * Forwards log and error objects to EventTracker as events named apollo_log and apollo_error, each
 * with an empty second argument and a map of attributes.
 */
package app.apollo

import com.didi.sdk.business.api.EventTracker
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

class ApolloLogBridge {

    companion object {
        @JvmStatic
        fun reportLog(log: ApolloLog) {
            // 上报apollo log
            val entries = log.logEntries()
            // If the entries are null or empty, the event is still sent, with an empty map.
            val map = mutableMapOf<String, Any>()
            if (!entries.isNullOrEmpty()) {
                for ((key, value) in entries) {
                    map[key] = value
                }
            }

            EventTracker.getInstance()
                .trackEvent("apollo_log", "", map)
        }

        @JvmStatic
        @Suppress("IfThenToElvis")
        fun reportError(log: ApolloErrorLog) {
            // 上报apollo error
            val key = log.errorKey()
            val value = log.errorValue()
            val map = if (key == null || value == null) {
                null
            } else {
                mutableMapOf<String, Any?>(key to value)
            }
            // Nothing is sent unless both key and value are non-null, so the null map is never
            // passed on.
            if (key != null && value != null) {
                EventTracker.getInstance()
                    .trackEvent("apollo_error", "", map)
            }
        }
    }
}
