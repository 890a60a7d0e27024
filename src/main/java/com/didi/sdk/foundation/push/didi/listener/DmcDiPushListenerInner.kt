/*
 * Sends coordinator-server DMC messages to the receivers that asked for their type. payloadClass
 * names UnifyReq as the payload that deliver gets. deliver reads msg_type as a number and passes
 * the message to each receiver whose target types contain that number. Each such receiver gets its
 * own DmcMessage, which parses the body for it. A body that cannot be parsed is logged and skipped
 * for that receiver only.
 */
package com.didi.sdk.foundation.push.didi.listener

import app.push.MessageReceiver
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.google.gson.JsonParseException
import com.squareup.wire.Wire
import message.DmcMessage
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes the coordinator server's DMC messages and hands each, as a [DmcMessage] with its body
 * parsed, to the receivers (DiPushCenter.addDiPushListener) whose target types hold its type.
 */
internal open class DmcDiPushListenerInner(
    override val msgType: MsgType = MsgType.kMsgTypeCdntSvrDownReq,
    override val pushMessageType: PushMessageType? = null
) : AbsNormalDiPushListener<UnifyReq>() {

    /**
     * A copy-on-write set lets receivers be added or removed during a delivery. Adding the same
     * receiver twice keeps only one copy.
     */
    private val receivers = CopyOnWriteArraySet<MessageReceiver<*>>()

    override val payloadClass: Class<UnifyReq> = UnifyReq::class.java

    fun addListener(receiver: MessageReceiver<*>) {
        receivers.add(receiver)
    }

    fun removeListener(receiver: MessageReceiver<*>) {
        receivers.remove(receiver)
    }

    override fun deliver(wire: Wire, msg: UnifyReq) {
        // A null or non-numeric msg_type drops the message; for example, "12" is delivered to
        // receivers that target 12, and "x" goes to nobody.
        val type = msg.msg_type?.toIntOrNull() ?: return
        receivers.filter { type in it.getTargetMsgTypes() }.forEach { deliverTo(it, msg) }
    }

    /**
     * The type parameter ties each DmcMessage to the receiver's own type, so every matching
     * receiver parses the body anew.
     */
    private fun <T> deliverTo(receiver: MessageReceiver<T>, msg: UnifyReq) {
        try {
            receiver.onReceived(DmcMessage(msg, receiver))
        } catch (e: JsonParseException) {
            SpiDepsApi.logError(TAG, "bad body of ${msg.msg_id}: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "DmcDiPushListener -> "
    }
}
