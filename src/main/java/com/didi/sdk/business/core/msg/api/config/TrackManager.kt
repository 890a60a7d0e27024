/*
 * Singleton that forwards trackEvent calls to a settable TrackDelegate; while trackDelegate is
 * null, events are silently dropped.
 */
package com.didi.sdk.business.core.msg.api.config

object TrackManager {

    interface TrackDelegate {
        fun trackEvent(name: String, params: MutableMap<String, Any?>?)
    }

    var trackDelegate: TrackDelegate? = null

    fun trackEvent(name: String, params: MutableMap<String, Any?>?) {
        trackDelegate?.trackEvent(name, params)
    }
}
