package com.didi.sdk.business.api

/**
 * Reports an unexpected state: the error log gets the stack of the code that reported it.
 */
class ErrorReporterProvider private constructor() {

    fun report() = Logger.getInstance().logError("Error reported", Throwable())

    companion object {
        private val INSTANCE = ErrorReporterProvider()

        @JvmStatic
        fun getInstance(): ErrorReporterProvider = INSTANCE
    }
}
