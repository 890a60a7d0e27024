package com.didi.sdk.business.api

import android.util.Log
import com.didi.sdk.foundation.logger.LoggerProxy

/**
 * The log service: [init] takes the app's [LogConfig] and records uncaught errors, with the text
 * that the config's crash message creator builds, to the log and the log file before the previous
 * handler runs. It logs itself too, as does the [Logger] it hands out.
 */
class LogService private constructor() : Logger() {

    fun init(config: LogConfig) {
        Logger.config = config
        LoggerProxy.getInstance().initialize(config)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            val message = config.crashMessageCreator?.invoke(error) ?: Log.getStackTraceString(error)
            write(Log.ERROR, null, message, null)
            appendToFile(message)
            previous?.uncaughtException(thread, error)
        }
    }

    companion object {
        private val INSTANCE = LogService()

        @JvmStatic
        fun getInstance(): LogService = INSTANCE

        @JvmStatic
        fun getLogger(): Logger = INSTANCE
    }
}
