/*
 * Reads the handler's isDispatchFlag on each invoke, so callers see its current value rather than
 * a snapshot.
 */
package com.didi.sdk.business.core.home

import app.function.ValueProvider
import com.didi.sdk.business.core.home.HHHomeRepository.RequestHandler

internal class RunningDispatchFlagSupplier(private val handler: RequestHandler) : ValueProvider<Boolean> {
    override fun invoke(): Boolean {
        return handler.isDispatchFlag
    }
}
