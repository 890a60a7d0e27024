/*
 * Runs work on one shared background thread; any throw marks HttpDnsManager degraded, then is
 * logged and tracked.
 */
package com.didiglobal.solrofen

import com.didichuxing.omega.sdk.Omega
import network.NetworkLogger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

private const val TAG = "manager"

/**
 * Created on first use; its single thread runs submitted tasks one at a time, in order.
 */
internal val dnsExecutor: ExecutorService by lazy {
    Executors.newSingleThreadExecutor()
}

internal fun runOnDnsExecutor(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (t: Throwable) {
            // Set first, so a failed report cannot skip it.
            HttpDnsManager.degraded = true
            try {
                NetworkLogger.error(TAG, "thread error", t)
                Omega.trackEvent("tech_solrofen_dns_thread_error", hashMapOf<String, Any?>(
                    "thread_error" to t.message,
                    "after_init" to (System.currentTimeMillis() - HttpDnsManager.getInitTime())
                ))
            } catch (t: Throwable) {
                // failures while reporting are ignored
            }
        }
    })
}
