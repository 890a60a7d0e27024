package com.didi.sdk.business.api

import com.didichuxing.omega.sdk.Omega

/**
 * The app's analytics facade: each event goes to Omega with the common params put here first and
 * the event's own params over them.
 */
class EventTracker private constructor() {

    private val commonParams = HashMap<String, Any?>()

    /**
     * The hosts and app identity that the analytics upload would be set up with. The upload is the
     * analytics SDK's, which is not rebuilt here (each event is a log line), so nothing reads them.
     */
    fun setHostClient(hostClient: HostClient) {
    }

    fun putCommonParam(key: String, value: Any?) {
        synchronized(commonParams) { commonParams[key] = value }
    }

    @JvmOverloads
    fun track(eventId: String, params: Map<String, Any?>? = null) = Omega.trackEvent(eventId, withCommonParams(params))

    fun trackEvent(eventId: String) = track(eventId)

    fun trackEvent(eventId: String, params: Map<String, Any?>?) = track(eventId, params)

    fun trackEvent(eventId: String, label: String?, params: Map<String, Any?>?) =
        Omega.trackEvent(eventId, label, withCommonParams(params))

    fun trackEventWithParams(eventId: String, params: Map<String, Any?>?) = track(eventId, params)

    private fun withCommonParams(params: Map<String, Any?>?): Map<String, Any?> {
        val attrs = synchronized(commonParams) { HashMap(commonParams) }
        params?.let { attrs.putAll(it) }
        return attrs
    }

    companion object {
        @JvmField
        val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
