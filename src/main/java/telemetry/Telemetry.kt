package telemetry

import logging.Log

/**
 * Tagged log lines at four levels; "log" lines are written at info level.
 */
object Telemetry {

    @JvmStatic
    fun log(tag: String, msg: String) = Log.info(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = Log.info(tag, msg)

    @JvmStatic
    fun debug(tag: String, msg: String) = Log.debug(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = Log.error(tag, msg, null)
}
