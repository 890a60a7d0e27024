package com.didi.sdk.business.core.home

import app.function.ValueProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import java.util.concurrent.atomic.AtomicInteger

/**
 * The home page's data requests: the state they share, the request in flight
 * ([RequestHandler]) and the base of their answer callbacks ([ResponseCallbackBase]).
 */
object HHHomeRepository {

    /** Whether the running-dispatch request has been answered, whatever its outcome. */
    class RequestState {
        @Volatile
        var flag = false
    }

    @JvmField
    val requestState = RequestState()

    /**
     * One home request in flight: the dispatch id that it runs for, the cached id it may fall
     * back to, its retries and the error it ended with.
     */
    class RequestHandler {
        @Volatile
        var isDispatchFlag = false
        private var runningDispatchId = 0
        private var dispatchId: String? = null
        private var dispatchIdCache: String? = null
        private val retryCounter = AtomicInteger()
        private var errorCode = 0

        companion object {
            @JvmStatic
            fun getRunningDispatchId(handler: RequestHandler): Int = handler.runningDispatchId

            @JvmStatic
            fun getDispatchIdCache(handler: RequestHandler): String? = handler.dispatchIdCache

            /** Sets the dispatch id; the id also becomes the cache that a later failure falls back to. */
            @JvmStatic
            fun setDispatchId(handler: RequestHandler, id: String?) {
                handler.dispatchId = id
                if (id != null) {
                    handler.dispatchIdCache = id
                }
            }

            @JvmStatic
            fun getRetryCounter(handler: RequestHandler): AtomicInteger = handler.retryCounter

            /** Ends the request with the error code; there is no dispatch id then, so it returns null. */
            @JvmStatic
            fun reportError(handler: RequestHandler, code: Int): String? {
                handler.errorCode = code
                return null
            }
        }
    }

    /**
     * Sorts an answer into success (errno 0), failure (any other errno, or none) and a request that
     * failed. The handler's dispatch id and flag are taken when the request starts; an answer that
     * arrives after either has changed belongs to an older request and is dropped.
     */
    abstract class ResponseCallbackBase<T : BaseNetResponse>(
        private val dispatchIdSupplier: ValueProvider<Int>,
        private val dispatchFlagSupplier: ValueProvider<Boolean>,
    ) : NetRequestCallback<T> {
        private val requestDispatchId = dispatchIdSupplier()
        private val requestDispatchFlag = dispatchFlagSupplier()

        private fun isCurrent() = dispatchIdSupplier() == requestDispatchId && dispatchFlagSupplier() == requestDispatchFlag

        abstract fun onSuccess(response: T)

        abstract fun onFailure(response: T?)

        abstract fun onRequestError(response: BaseNetResponse?)

        override fun onReceiveResponse(id: String?, response: T?) {
            if (!isCurrent()) return
            if (response != null && response.errno == 0) onSuccess(response) else onFailure(response)
        }

        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            if (!isCurrent()) return
            onRequestError(response)
        }
    }
}
