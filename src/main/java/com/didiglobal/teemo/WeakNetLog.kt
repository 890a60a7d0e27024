/*
 * Small helpers that write log lines under the WeakNet tag and read the uptime clock.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import logging.Log

internal const val TAG = "WeakNet"

/**
 * Uptime stops while the device is in deep sleep.
 */
internal fun currentUptime(): Long {
    return SystemClock.uptimeMillis()
}

internal fun logInfo(content: String) {
    Log.info(TAG, content)
}

internal fun logException(content: String, t: Throwable? = null) {
    Log.error(TAG, content, t)
}

internal fun String.log() = logInfo(this)
