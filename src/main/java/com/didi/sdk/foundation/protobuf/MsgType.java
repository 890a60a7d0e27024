package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The message types of the push connection. Coordinator-server messages (DMC, UnifyReq) come bare;
 * app pushes come wrapped in a BinaryMsg whose type is a {@link PushMessageType}. The Hh types are
 * the same channels of the Hh app.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeCdntSvrDownReq(0x0100),
    kMsgTypeAppPushMessageReq(0x0101),
    kMsgTypeHhCdntSvrDownReq(0x0200),
    kMsgTypeHhAppPushMessageReq(0x0201);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
