// Stand-in for the push SDK's envelope message (Wire 1.x; the SDK's .proto can't be had here): the
// push type, its payload (an encoded message) and the city that the sender is in.
package com.didi.sdk.tpush.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class BinaryMsg extends Message {

    public static final Integer DEFAULT_TYPE = 0;
    public static final ByteString DEFAULT_PAYLOAD = ByteString.EMPTY;
    public static final Long DEFAULT_CITY_ID = 0L;
    public static final String DEFAULT_LOCATION_COUNTRY = "";
    public static final String DEFAULT_LOCATION_CITYID = "";

    @ProtoField(tag = 1, type = INT32)
    public final Integer type;

    @ProtoField(tag = 2, type = BYTES)
    public final ByteString payload;

    @ProtoField(tag = 3, type = INT64)
    public final Long city_id;

    @ProtoField(tag = 4, type = STRING)
    public final String location_country;

    @ProtoField(tag = 5, type = STRING)
    public final String location_cityid;

    public BinaryMsg(Integer type, ByteString payload, Long city_id, String location_country, String location_cityid) {
        this.type = type;
        this.payload = payload;
        this.city_id = city_id;
        this.location_country = location_country;
        this.location_cityid = location_cityid;
    }

    private BinaryMsg(Builder builder) {
        this(builder.type, builder.payload, builder.city_id, builder.location_country, builder.location_cityid);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof BinaryMsg)) return false;
        BinaryMsg o = (BinaryMsg) other;
        return equals(type, o.type) && equals(payload, o.payload) && equals(city_id, o.city_id)
                && equals(location_country, o.location_country) && equals(location_cityid, o.location_cityid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            Object[] fields = {type, payload, city_id, location_country, location_cityid};
            for (Object field : fields) {
                result = result * 37 + (field != null ? field.hashCode() : 0);
            }
            hashCode = result;
        }
        return result;
    }

    public static final class Builder extends Message.Builder<BinaryMsg> {
        public Integer type;
        public ByteString payload;
        public Long city_id;
        public String location_country;
        public String location_cityid;

        public Builder() {
        }

        public Builder(BinaryMsg message) {
            super(message);
            if (message == null) return;
            type = message.type;
            payload = message.payload;
            city_id = message.city_id;
            location_country = message.location_country;
            location_cityid = message.location_cityid;
        }

        public Builder type(Integer type) { this.type = type; return this; }
        public Builder payload(ByteString payload) { this.payload = payload; return this; }
        public Builder city_id(Long cityId) { this.city_id = cityId; return this; }
        public Builder location_country(String country) { this.location_country = country; return this; }
        public Builder location_cityid(String cityId) { this.location_cityid = cityId; return this; }

        @Override
        public BinaryMsg build() {
            return new BinaryMsg(this);
        }
    }
}
