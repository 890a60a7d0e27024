package logging

import com.didi.sdk.logging.LoggerFactory

/**
 * The app's log lines, written through the logging SDK's logger of each tag.
 */
object Log {

    @JvmStatic
    fun debug(tag: String, msg: String) {
        LoggerFactory.getLogger(tag).debug(msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String) {
        LoggerFactory.getLogger(tag).info(msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, t: Throwable?) {
        LoggerFactory.getLogger(tag).error(msg, t)
    }
}
