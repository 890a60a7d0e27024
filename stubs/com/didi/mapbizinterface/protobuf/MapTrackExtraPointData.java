// Stand-in for the map business SDK's generated protobuf message (Wire 1.x) that a location-track
// row carries as its map extras; no caller reads a field of it, so it declares none.
package com.didi.mapbizinterface.protobuf;

import com.squareup.wire.Message;

public final class MapTrackExtraPointData extends Message {

    private MapTrackExtraPointData(Builder builder) {
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapTrackExtraPointData;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public static final class Builder extends Message.Builder<MapTrackExtraPointData> {
        public Builder() {
        }

        public Builder(MapTrackExtraPointData message) {
            super(message);
        }

        @Override
        public MapTrackExtraPointData build() {
            return new MapTrackExtraPointData(this);
        }
    }
}
