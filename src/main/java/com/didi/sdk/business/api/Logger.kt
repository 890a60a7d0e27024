package com.didi.sdk.business.api

import android.util.Log
import java.io.File

/**
 * The app's log facade. Every call goes to android.util.Log, under the given tag or [DEFAULT_TAG];
 * [logToFile] also appends the line to the log file once [LogService.init] has given a context.
 * Debug lines are dropped when the config says the build is not debuggable.
 */
open class Logger {

    fun info(msg: String?) = write(Log.INFO, null, msg, null)

    fun info(tag: String?, msg: String?) = write(Log.INFO, tag, msg, null)

    fun i(tag: String?, msg: String?) = write(Log.INFO, tag, msg, null)

    fun i(msg: String?, tr: Throwable?) = write(Log.INFO, null, msg, tr)

    fun d(msg: String?, tr: Throwable?) = write(Log.DEBUG, null, msg, tr)

    fun w(msg: String?, tr: Throwable?) = write(Log.WARN, null, msg, tr)

    fun e(msg: String?, tr: Throwable?) = write(Log.ERROR, null, msg, tr)

    fun debug(tag: String?, msg: String?) = write(Log.DEBUG, tag, msg, null)

    fun warn(msg: String?) = write(Log.WARN, null, msg, null)

    fun error(tag: String?, msg: String?, tr: Throwable?) = write(Log.ERROR, tag, msg, tr)

    fun log(msg: String?) = write(Log.INFO, null, msg, null)

    fun log(tag: String?, msg: String?) = write(Log.INFO, tag, msg, null)

    fun logInfo(msg: String?) = write(Log.INFO, null, msg, null)

    fun logMessage(msg: String?) = write(Log.INFO, null, msg, null)

    fun logError(msg: String?, tr: Throwable?) = write(Log.ERROR, null, msg, tr)

    fun logErrorWithThrowable(msg: String?, tr: Throwable?) = write(Log.ERROR, null, msg, tr)

    fun logToFile(msg: String?) {
        write(Log.INFO, null, msg, null)
        appendToFile(msg)
    }

    protected fun write(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
        if (priority == Log.DEBUG && config?.debug == false) return
        val text = if (tr == null) msg.toString() else msg + '\n' + Log.getStackTraceString(tr)
        Log.println(priority, tag ?: DEFAULT_TAG, text)
    }

    protected fun appendToFile(msg: String?) {
        val context = config?.context ?: return
        synchronized(Logger) {
            File(context.filesDir, LOG_FILE).appendText("${System.currentTimeMillis()} $msg\n")
        }
    }

    companion object {
        const val DEFAULT_TAG = "DriverLog"
        const val LOG_FILE = "driver.log"

        /** Set by [LogService.init]; read by every logger. */
        @Volatile
        internal var config: LogConfig? = null

        @JvmField
        val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance

        fun instance(): Logger = instance
    }
}
