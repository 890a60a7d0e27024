/*
 * Answers a city-id lookup for a RequestHandler: on a reply it hands the cached dispatch id back
 * to the handler and counts a retry, or reports an error when none is cached.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.CityIdRequester
import com.didi.sdk.business.core.home.HHHomeRepository.RequestHandler

internal class CityIdCallback(private val handler: RequestHandler) : CityIdRequester.Callback {
    override fun onCityIdReceived(cityId: String) {
        // Counts a retry when a cached value exists, otherwise reports the failure
        RequestHandler.setDispatchId(handler, RequestHandler.getDispatchIdCache(handler)?.also {
            RequestHandler.getRetryCounter(handler).incrementAndGet()
        } ?: run {
            RequestHandler.reportError(handler, 8)
        })
    }

    /**
     * A failed lookup reports the same error code as a missing cache.
     */
    override fun onRequestFailed() {
        RequestHandler.reportError(handler, 8)
    }
}
