package com.didichuxing.pkg.download.log

/**
 * Where the package download module writes its log.
 */
interface Logger {
    fun log(msg: String, e: Throwable?)
}
