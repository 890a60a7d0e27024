/*
 * Holds the wire message that carries the paid order's id in its one field, a string with tag 1. A
 * message is built either directly from the id or through Builder, which can start from a copy of
 * an existing message. equals compares only oid, and hashCode is cached after its first
 * computation.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * The push that tells the driver an order has been paid: the order's id.
 */
public final class DriverMsgPayReq extends Message {

    public static final String DEFAULT_OID = "";

    @ProtoField(tag = 1, type = STRING)
    public final String oid;

    public DriverMsgPayReq(String oid) {
        this.oid = oid;
    }

    private DriverMsgPayReq(Builder builder) {
        this(builder.oid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof DriverMsgPayReq)) return false;
        return equals(oid, ((DriverMsgPayReq) other).oid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in Message's hashCode field, where 0 means not yet computed. A null
        // oid, or one whose hash is 0, is therefore recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = oid != null ? oid.hashCode() : 0;
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String oid;

        public Builder() {
        }

        public Builder(DriverMsgPayReq message) {
            super(message);
            // A null message gives an empty builder, with oid null.
            if (message == null) return;
            oid = message.oid;
        }

        public Builder oid(String oid) { this.oid = oid; return this; }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
