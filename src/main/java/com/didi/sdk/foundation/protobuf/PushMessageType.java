package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The type of an app push inside its BinaryMsg: what its payload message is.
 */
public enum PushMessageType implements ProtoEnum {
    kPushMessageTypeDriverMsgPayReq(1),
    kPushMessageTypeUnifyReq(2),
    kPushMessageTypeMarketingMsgReq(3);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
