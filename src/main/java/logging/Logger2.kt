package logging

import java.util.Date

interface Logger2 {
    fun log(msg: String)
    fun logException(msg: String, e: Exception)
    fun errorException(msg: String, e: Exception)
    fun errorThrowable(msg: String, e: Throwable)
    fun error(msg: String)
    fun info(msg: String)
    fun debug(msg: String)

    /**
     * Puts [add] in place of each "{}" in [msg].
     */
    fun logFormatted(msg: String, add: String)

    /**
     * Puts [date] in place of the first "{}" in [msg] and [path] in place of the second.
     */
    fun logWithDate(msg: String, date: Date, path: String)
}
