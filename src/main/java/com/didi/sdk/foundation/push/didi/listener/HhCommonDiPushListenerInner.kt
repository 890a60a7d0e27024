package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType

/**
 * [CommonDiPushListenerInner] on the Hh app's push channel.
 */
internal class HhCommonDiPushListenerInner : CommonDiPushListenerInner(MsgType.kMsgTypeHhAppPushMessageReq)
