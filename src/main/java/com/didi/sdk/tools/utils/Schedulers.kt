package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs tasks on a shared background pool, or on the main thread after a delay. Every delayed task
 * goes to [main], so any of the cancel forms removes it, whichever form posted it.
 */
object Schedulers {

    @JvmStatic
    val main: Handler by lazy { Handler(Looper.getMainLooper()) }

    private val background: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun execute(task: Runnable) {
        background.execute(task)
    }

    @JvmStatic
    fun schedule(task: Runnable, delayMillis: Long) {
        main.postDelayed(task, delayMillis)
    }

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) = schedule(task, delayMillis)

    @JvmStatic
    fun registerDelayRunnable(task: Runnable, delayMillis: Long) = schedule(task, delayMillis)

    @JvmStatic
    fun cancel(task: Runnable) {
        main.removeCallbacks(task)
    }

    @JvmStatic
    fun unregister(task: Runnable) = cancel(task)

    @JvmStatic
    fun removeCallbacks(task: Runnable) = cancel(task)

    /**
     * An interval in milliseconds as a delay the handler accepts: negative values become 0.
     */
    @JvmStatic
    fun convertInterval(intervalMillis: Long): Long = intervalMillis.coerceAtLeast(0L)
}

/**
 * Posts the block to the main thread; it runs later even when called on the main thread.
 */
fun (() -> Unit).runOnMainThread() {
    Schedulers.main.post(this)
}

fun (() -> Unit).runOnBackgroundThread() {
    Schedulers.execute(this)
}
