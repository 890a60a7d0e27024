package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener
import com.squareup.wire.Wire
import org.json.JSONException
import org.json.JSONObject

/**
 * The Hh app's marketing push: a [UnifyReq] whose body is the message as JSON, delivered to
 * [onMarketingMsg] on the main thread; a body that is not a JSON object arrives as null.
 */
abstract class HhMarketingMsgDiPushListener : AbsNormalDiPushListener<UnifyReq>() {

    override val msgType: MsgType = MsgType.kMsgTypeHhAppPushMessageReq

    override val pushMessageType: PushMessageType? = PushMessageType.kPushMessageTypeMarketingMsgReq

    override val payloadClass: Class<UnifyReq> = UnifyReq::class.java

    final override fun deliver(wire: Wire, msg: UnifyReq) {
        val json = try {
            msg.msg_body?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        onMarketingMsg(json)
    }

    abstract fun onMarketingMsg(jsonObject: JSONObject?)
}
