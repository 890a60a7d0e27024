package com.didi.sdk.business.api

import com.squareup.wire.Message

/**
 * Takes the pay pushes of the orders; nothing in the app listens to them beyond the log.
 */
class PayMessageDispatcher private constructor() {

    fun onPayMessage(msg: Message) = Logger.getInstance().info(TAG, "pay message: $msg")

    companion object {
        private const val TAG = "PayMessageDispatcher"
        private val INSTANCE = PayMessageDispatcher()

        @JvmStatic
        fun getInstance(): PayMessageDispatcher = INSTANCE
    }
}
