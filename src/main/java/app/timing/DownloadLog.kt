/*
 * Keeps a shared, replaceable logger for download messages and sends report messages through a
 * tracker under the "log" key.
 */
package app.timing

import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

object DownloadLog {
    const val TAG: String = "PkgDowloadLog"

    /**
     * Null until installLogger runs, so earlier log calls are silently dropped.
     */
    var logger: Logger? = null

    // Falls back to a default logger when none is supplied
    fun installLogger(logger: Logger?) {
        DownloadLog.logger = logger ?: object : Logger {
            override fun log(msg: String, e: Throwable?) {
                if (e != null) {
                    DebugProperties.isApkInDebug()
                } else {
                    DebugProperties.isApkInDebug()
                }
            }
        }
    }

    fun log(msg: String, e: Throwable? = null) {
        logger?.log(msg, e)
    }


    /**
     * Builds and sends a fresh report on each call.
     */
    fun reportLog(msg: String) {
        DownloadTracker.Reporter(2)
            .put("log", msg)
            .send()
    }
}
