/*
 * Receives the push that an order has been paid. The listener names the connection's message type,
 * the push type inside it and DriverMsgPayReq as the payload class, and deliver passes each
 * message and its Wire straight to onPayMessage.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.squareup.wire.Wire

/**
 * The push that an order has been paid ([DriverMsgPayReq]), delivered to [onPayMessage] on the
 * main thread.
 */
abstract class PayDiPushListener : AbsNormalDiPushListener<DriverMsgPayReq>() {

    override val msgType: MsgType = MsgType.kMsgTypeAppPushMessageReq

    override val pushMessageType: PushMessageType? = PushMessageType.kPushMessageTypeDriverMsgPayReq

    override val payloadClass: Class<DriverMsgPayReq> = DriverMsgPayReq::class.java

    /**
     * Final, so a subclass cannot bypass onPayMessage and implements that method instead.
     */
    final override fun deliver(wire: Wire, msg: DriverMsgPayReq) = onPayMessage(wire, msg)

    abstract fun onPayMessage(wire: Wire, msg: DriverMsgPayReq)
}
