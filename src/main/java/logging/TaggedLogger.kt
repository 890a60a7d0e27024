/*
 * Forwards log lines to Telemetry under a tag with a fixed prefix, mapping each Logger2 level to
 * the matching Telemetry call and appending exceptions by their toString text.
 */
package logging

import telemetry.Telemetry
import java.util.Date
import dispatch.Dispatch

class TaggedLogger (tag: String) :
    Logger2 {
    override fun log(msg: String) {
        Telemetry.log(tag, msg)
    }

    override fun logException(msg: String, e: Exception) {
        Telemetry.log(tag, "$msg Exception:$e")
    }

    override fun errorException(msg: String, e: Exception) {
        Telemetry.error(tag, "$msg Exception:$e")
    }

    override fun errorThrowable(msg: String, e: Throwable) {
        Telemetry.error(tag, "$msg Throwable:$e")
    }

    override fun error(msg: String) {
        Telemetry.error(tag, msg)
    }

    override fun info(msg: String) {
        Telemetry.info(tag, msg)
    }

    override fun debug(msg: String) {
        Telemetry.debug(tag, msg)
    }

    override fun logFormatted(msg: String, add: String) {
        // Every "{}" becomes add, so "a {} b {}" with "x" gives "a x b x".
        Telemetry.log(tag, msg.replace("{}", add))
    }

    override fun logWithDate(msg: String, date: Date, path: String) {
        // The first "{}" gets the date, the second the path, and any further "{}" stays as
        // written.
        Telemetry.log(tag, msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path))
    }

    /**
     * The initializer reads the constructor parameter, so the methods use the prefixed tag.
     */
    private var tag: String = "视频缓存-$tag"

    companion object TaggedLoggerFactory {

        @JvmStatic
        @Dispatch
        fun create(tag: String): TaggedLogger {
            return TaggedLogger(tag)
        }

    }
}
