package com.didi.sdk.tools.utils

import java.io.Closeable

/**
 * Stream closing utility functions.
 */
fun Closeable?.closeQuietly(): Closeable? {
    // A null receiver does nothing, and any Throwable from close is swallowed.
    try {
        this?.close()
    } catch (e: Throwable) {
        // ignore
    }
    return this
}
