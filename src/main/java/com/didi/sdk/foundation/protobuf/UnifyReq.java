/*
 * Holds the wire message for a DMC push, which has eight optional fields with tags 1 to 8.
 * Instances are immutable and are made either from all eight values or through Builder. Builder
 * can copy an existing message, so one field can be changed and build called again. equals
 * compares every field with null-aware equality. hashCode folds the same fields, in declaration
 * order, and caches the result. msg_type is a string here; DmcDiPushListenerInner parses it as a
 * number before choosing receivers, and msg_body holds the JSON text of the body.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * A DMC push message: its envelope (request id, message id and type, business, expiry, level,
 * media) and its body, a JSON text (message.DmcMessage).
 */
public final class UnifyReq extends Message {

    /**
     * These are the values that a reader of an unset field falls back to; the fields themselves
     * stay null when unset.
     */
    public static final Integer DEFAULT_ID = 0;
    public static final String DEFAULT_MSG_ID = "";
    public static final String DEFAULT_MSG_TYPE = "";
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;
    public static final String DEFAULT_LEVEL = "";
    public static final String DEFAULT_MEDIA = "";
    public static final String DEFAULT_MSG_BODY = "";

    /**
     * The tags, not the field names, identify each field on the wire, so changing a tag breaks
     * compatibility with existing senders.
     */
    @ProtoField(tag = 1, type = INT32)
    public final Integer id;

    @ProtoField(tag = 2, type = STRING)
    public final String msg_id;

    @ProtoField(tag = 3, type = STRING)
    public final String msg_type;

    @ProtoField(tag = 4, type = INT32)
    public final Integer business_id;

    @ProtoField(tag = 5, type = INT32)
    public final Integer expire_time;

    @ProtoField(tag = 6, type = STRING)
    public final String level;

    @ProtoField(tag = 7, type = STRING)
    public final String media;

    @ProtoField(tag = 8, type = STRING)
    public final String msg_body;

    /**
     * Values are stored exactly as given, with no defaults filled in, so a null argument stays
     * null.
     */
    public UnifyReq(Integer id, String msg_id, String msg_type, Integer business_id, Integer expire_time,
                    String level, String media, String msg_body) {
        this.id = id;
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.business_id = business_id;
        this.expire_time = expire_time;
        this.level = level;
        this.media = media;
        this.msg_body = msg_body;
    }

    private UnifyReq(Builder builder) {
        this(builder.id, builder.msg_id, builder.msg_type, builder.business_id, builder.expire_time,
                builder.level, builder.media, builder.msg_body);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UnifyReq)) return false;
        UnifyReq o = (UnifyReq) other;
        // All eight fields must match. The static Message.equals treats two nulls as equal, so a
        // message with every field null equals another like it.
        return equals(id, o.id) && equals(msg_id, o.msg_id) && equals(msg_type, o.msg_type)
                && equals(business_id, o.business_id) && equals(expire_time, o.expire_time)
                && equals(level, o.level) && equals(media, o.media) && equals(msg_body, o.msg_body);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // The order of this array decides the hash, so it must follow the field order to stay
            // stable.
            Object[] fields = {id, msg_id, msg_type, business_id, expire_time, level, media, msg_body};
            for (Object field : fields) {
                // The fold multiplies by 37 and adds each field's hash, with 0 for a null field.
                // For example, if only msg_id is set, with hash h, the result is h times 37 to the
                // sixth power, which wraps on int overflow.
                result = result * 37 + (field != null ? field.hashCode() : 0);
            }
            // A result of 0 is never cached as computed, so such a message is hashed again on
            // every call.
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<UnifyReq> {
        public Integer id;
        public String msg_id;
        public String msg_type;
        public Integer business_id;
        public Integer expire_time;
        public String level;
        public String media;
        public String msg_body;

        public Builder() {
        }

        public Builder(UnifyReq message) {
            super(message);
            // A null message gives an empty builder with every field null.
            if (message == null) return;
            id = message.id;
            msg_id = message.msg_id;
            msg_type = message.msg_type;
            business_id = message.business_id;
            expire_time = message.expire_time;
            level = message.level;
            media = message.media;
            msg_body = message.msg_body;
        }

        public Builder id(Integer id) { this.id = id; return this; }
        public Builder msg_id(String msgId) { this.msg_id = msgId; return this; }
        public Builder msg_type(String msgType) { this.msg_type = msgType; return this; }
        public Builder business_id(Integer businessId) { this.business_id = businessId; return this; }
        public Builder expire_time(Integer expireTime) { this.expire_time = expireTime; return this; }
        public Builder level(String level) { this.level = level; return this; }
        public Builder media(String media) { this.media = media; return this; }
        public Builder msg_body(String msgBody) { this.msg_body = msgBody; return this; }

        @Override
        public UnifyReq build() {
            return new UnifyReq(this);
        }
    }
}
