/*
 * Forwards log calls to the app's Logger through one shared instance. w joins tag and message into
 * "tag: msg" because the warn call takes a single string.
 */
package app.log

import com.didi.sdk.business.api.Logger

/**
 * The ability modules' log, written to the app's log.
 */
class LogHelper2 private constructor() {

    fun log(tag: String, msg: String) {
        Logger.getInstance().log(tag, msg)
    }

    fun i(tag: String, msg: String) {
        Logger.getInstance().i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Logger.getInstance().warn("$tag: $msg")
    }

    companion object {
        private val INSTANCE = LogHelper2()

        @JvmStatic
        fun getInstance(): LogHelper2 = INSTANCE
    }
}
