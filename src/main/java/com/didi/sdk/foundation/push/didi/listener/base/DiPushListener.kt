package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Wire
import marker.ApiMarker

/**
 * A listener of one kind of push: the connection's message type, the push type inside it (null
 * for a message that comes bare), the payload's message class, and where it is delivered.
 * Registered with @RegisterModule(DiPushListener::class); DiPushCenter adds each to the push SDK.
 */
@ApiMarker
interface DiPushListener<T> {
    val msgType: MsgType

    val pushMessageType: PushMessageType?

    val payloadClass: Class<T>

    fun deliver(wire: Wire, msg: T)

    fun threadMode(): ThreadMode

    enum class ThreadMode {
        MAIN, BACKGROUND, ASYNC
    }
}
