package com.didi.sdk.tools.utils

import android.content.res.Resources

/**
 * Sizes in pixels of the device's display, read from the system resources.
 */
object ScreenUtil {

    @JvmStatic
    fun screenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun screenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /**
     * 0 when the system declares no status bar height.
     */
    @JvmStatic
    fun statusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
