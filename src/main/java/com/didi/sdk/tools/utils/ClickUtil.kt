package com.didi.sdk.tools.utils

import android.os.SystemClock

object ClickUtil {

    private const val FAST_CLICK_INTERVAL_MILLIS = 1000L

    private var lastClickTime = 0L

    /**
     * True when the previous call, from any view, was under 1000 ms ago. Every call resets the
     * time, fast or not.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = lastClickTime > 0 && now - lastClickTime < FAST_CLICK_INTERVAL_MILLIS
        lastClickTime = now
        return fast
    }
}
