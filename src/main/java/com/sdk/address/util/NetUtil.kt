package com.sdk.address.util

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object NetUtil {
    /** The request failed on the way (no network, no server, timeout), not at the server. */
    @JvmStatic
    fun isNetError(e: IOException?): Boolean =
        e is SocketException || e is UnknownHostException || e is SocketTimeoutException
}
