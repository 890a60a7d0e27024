package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType

/**
 * [DmcDiPushListenerInner] on the Hh app's channel, where the DMC messages come in a BinaryMsg.
 */
internal class HhDmcDiPushListenerInner :
    DmcDiPushListenerInner(MsgType.kMsgTypeHhCdntSvrDownReq, PushMessageType.kPushMessageTypeUnifyReq)
