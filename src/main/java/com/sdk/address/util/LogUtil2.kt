/*
 * Thin wrapper over android.util.Log: d and debug both log at debug level, error at error level.
 */
package com.sdk.address.util

import android.util.Log

/**
 * The address pages' log.
 */
object LogUtil2 {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
