package com.didi.sdk.tools.utils

/**
 * Main-thread posting; it shares [Schedulers.main], so [Schedulers.removeCallbacks] cancels what
 * is posted here.
 */
object UiThreadHandler {

    @JvmStatic
    fun postDelayed(task: Runnable?, delayMillis: Long): Boolean =
        task != null && Schedulers.main.postDelayed(task, delayMillis)
}
