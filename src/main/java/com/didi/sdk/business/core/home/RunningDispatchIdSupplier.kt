/*
 * Returns the handler's running dispatch id through RequestHandler's static getter, read again on
 * every invoke rather than stored.
 */
package com.didi.sdk.business.core.home

import app.function.ValueProvider
import com.didi.sdk.business.core.home.HHHomeRepository.RequestHandler

internal class RunningDispatchIdSupplier(private val handler: RequestHandler) : ValueProvider<Int> {
    override fun invoke(): Int {
        return RequestHandler.getRunningDispatchId(handler)
    }
}
