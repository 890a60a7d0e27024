// Stand-in for the location SDK's plugin log: it writes through the logging SDK's logger.
package com.didichuxing.bigdata.dp.locsdk.common.log

import com.didi.sdk.logging.LoggerFactory
import logrecord.LogSink

object LogHelper {
    @JvmField
    val logger: LogSink = LoggerFactory.getLogger("DLocation", "locsdk")

    fun log(msg: String) = logger.info(msg)

    fun logDebug(msg: String) = logger.debug(msg)
}
