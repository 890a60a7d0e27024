package com.didi.sdk.tools.utils

import java.io.Closeable

object CloseableUtil {

    /**
     * A Closeable whose close closes [closeable] quietly; null gives null.
     */
    @JvmStatic
    fun toCloseable(closeable: Closeable?): Closeable? =
        closeable?.let { Closeable { it.closeQuietly() } }
}
