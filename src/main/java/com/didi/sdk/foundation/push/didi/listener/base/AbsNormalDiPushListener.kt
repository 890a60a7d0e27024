/*
 * Decodes Wire protobuf payloads into payloadClass, using one of two wire layouts depending on
 * msgTypeValue().
 */
package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Message
import java.io.IOException

abstract class AbsNormalDiPushListener<PayloadMsgType : Message>
: AbsDiPushListener<PayloadMsgType>() {

    @Throws(IOException::class)
    final override fun parsePayload(data: ByteArray): PayloadMsgType? {
        var msg: PayloadMsgType? = null
        // For kMsgTypeCdntSvrDownReq the bytes are the payload itself. Any other type arrives
        // wrapped in a BinaryMsg envelope.
        if (msgTypeValue() == MsgType.kMsgTypeCdntSvrDownReq.value) {
            msg = wire.parseFrom(data, payloadClass)
        } else {
            val binaryMsg = wire.parseFrom(data, BinaryMsg::class.java)
            // The envelope's payload bytes go through a second parse.
            msg = wire.parseFrom(binaryMsg.payload.toByteArray(), payloadClass)
        }
        return msg
    }
}
