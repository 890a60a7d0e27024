package com.peltelin.driver.order_serving.carpool.util

import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.Schedulers

/**
 * The deadline of one request: when it passes before [stop], the callback gets an error, and from
 * then on the request counts as timed out, so its late answer is dropped.
 */
class TimeOutUtil(private val timeoutMillis: Long = TIMEOUT_MILLIS) {

    @Volatile
    var isTimeOut = false
        private set

    private var callback: NetRequestCallback<*>? = null

    private val timeout = Runnable {
        callback?.onReceiveError(null, BaseNetResponse().apply { errno = ERRNO_TIMEOUT })
        isTimeOut = true
    }

    /** Starts the deadline; the callback hears of it when it passes. */
    fun setCallback(callback: NetRequestCallback<*>) {
        this.callback = callback
        Schedulers.schedule(timeout, timeoutMillis)
    }

    fun stop() {
        Schedulers.cancel(timeout)
    }

    companion object {
        const val TIMEOUT_MILLIS = 10_000L
        const val ERRNO_TIMEOUT = -1
    }
}
