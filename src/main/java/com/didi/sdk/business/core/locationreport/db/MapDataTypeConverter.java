package com.didi.sdk.business.core.locationreport.db;

import androidx.room.TypeConverter;

import com.didi.mapbizinterface.protobuf.MapTrackExtraPointData;
import com.squareup.wire.Wire;

/**
 * Room type converters for MapTrackExtraPointData.
 */
public final class MapDataTypeConverter {

    /**
     * Only static methods; Room calls static converters without making an instance.
     */
    private MapDataTypeConverter() {
    }

    /**
     * Convert serialized bytes to MapTrackExtraPointData.
     * @param mapDataBytes Serialized map data.
     * @return Parsed map data, or null if the bytes are empty or cannot be parsed.
     */
    @TypeConverter
    public static MapTrackExtraPointData bytesToMapData(byte[] mapDataBytes) {
        MapTrackExtraPointData data = null;
        // Null and zero-length input both give null, which is how a stored null comes back.
        if (mapDataBytes != null && mapDataBytes.length != 0) {
            Wire wire = new Wire();
            try {
                data = wire.parseFrom(mapDataBytes, MapTrackExtraPointData.class);
            } catch (Exception e) {}
        }
        return data;
    }

    /**
     * Convert MapTrackExtraPointData to serialized bytes.
     * @param mapTrackExtraPointData Map data to serialize.
     * @return Serialized bytes, empty if the map data is null.
     */
    @TypeConverter
    public static byte[] mapDataToBytes(MapTrackExtraPointData mapTrackExtraPointData) {
        if (mapTrackExtraPointData == null) {
            // Null is written as a zero-length blob, not SQL NULL, so the read path maps it back
            // to null.
            return new byte[0];
        }

        return mapTrackExtraPointData.toByteArray();
    }
}
