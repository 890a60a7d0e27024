/*
 * Turns raw push bytes into typed messages and hands them to deliver on a chosen thread.
 * onPushReceived calls the subclass's parsePayload, then dispatchByThreadMode, which wraps
 * dispatchMsg and so calls deliver(wire, msg). The one shared Wire instance serves both for
 * parsing in subclasses and as the argument to deliver. Failures are logged through SpiDepsApi and
 * never rethrown.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.tools.utils.runOnBackgroundThread
import com.didi.sdk.tools.utils.runOnMainThread
import com.squareup.wire.Wire

abstract class AbsDiPushListener<PayloadMsgType> : AbsPushRcvDataListener(),
    DiPushListener<PayloadMsgType> {
    protected val wire = Wire()

    companion object {
        private const val logTag = "AbsDiPushListener -> "
    }

    private fun dispatchMsg(o: PayloadMsgType) {
        deliver(wire, o)
    }

    /**
     * Null bytes and a null parse result are each logged and dropped. Any Throwable from parsing
     * is caught here so it never reaches the caller.
     */
    final override fun onPushReceived(bs: ByteArray?) {
        try {
            if (!SpiDepsApi.isSilent()) {
                SpiDepsApi.logDebug(logTag, "push: ${msgTypeValue()}, ${pushTypeValue()}")
            }
            if (bs != null) {
                val message =  parsePayload(bs)
                if (message != null) {
                    dispatchByThreadMode(message)
                } else {
                    SpiDepsApi.logError(logTag, "empty push msg")
                }
            } else {
                SpiDepsApi.logError(logTag, "empty push data")
            }
        } catch (t: Throwable) {
            SpiDepsApi.logError(logTag, "Failed to process push" + t.localizedMessage)
        }
    }

    // Wraps delivery of the message in a task, runs it on the thread given by dispatchThreadMode() and returns it.
    private fun dispatchByThreadMode(msg: PayloadMsgType) = {
        try {
            // The catch sits inside the task because a posted task runs later on another thread,
            // where the outer try in onPushReceived no longer applies.
            dispatchMsg(msg)
        } catch (e: Exception) {
            SpiDepsApi.logError(logTag, "Exception is handling push. " + e.localizedMessage)
        }
    }.also {
        // ASYNC falls to else, so the task runs at once on the calling thread, still inside
        // onPushReceived's try.
        when (dispatchThreadMode()) {
            com.didi.sdk.dpush.thread.ThreadMode.MAIN -> it.runOnMainThread()
            com.didi.sdk.dpush.thread.ThreadMode.BACKGROUND -> it.runOnBackgroundThread()
            else -> it()
        }
    }

    final override fun pushTypeValue(): Int {
        // Yields 0 when pushMessageType is null.
        return pushMessageType?.value ?: 0
    }

    @Throws(Throwable::class)
    abstract fun parsePayload(data: ByteArray): PayloadMsgType?

    final override fun dispatchThreadMode(): com.didi.sdk.dpush.thread.ThreadMode {
        // The when is exhaustive over the local enum, so adding a constant there fails compilation
        // until it is mapped here.
        return when (threadMode()) {
            DiPushListener.ThreadMode.BACKGROUND -> com.didi.sdk.dpush.thread.ThreadMode.BACKGROUND
            DiPushListener.ThreadMode.MAIN -> com.didi.sdk.dpush.thread.ThreadMode.MAIN
            DiPushListener.ThreadMode.ASYNC -> com.didi.sdk.dpush.thread.ThreadMode.ASYNC
        }
    }

    /**
     * Subclasses override this to leave the main-thread default.
     */
    override fun threadMode(): DiPushListener.ThreadMode {
        return DiPushListener.ThreadMode.MAIN
    }

    final override fun msgTypeValue(): Int {
        return msgType.value
    }
}
