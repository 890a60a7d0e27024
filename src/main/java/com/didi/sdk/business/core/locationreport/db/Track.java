package com.didi.sdk.business.core.locationreport.db;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.didi.mapbizinterface.protobuf.MapTrackExtraPointData;
import com.didi.sdk.foundation.tools.SensorInfo;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import app.order.OrderInfoProvider;

/**
 * Entry for track to store in database.
 */
@Entity(tableName = "track")
public final class Track {

    public static final int TYPE_UNKNOWN = 0;
    /**
     * Alias, so the default type is TYPE_UNKNOWN, 0.
     */
    public static final int TYPE_DEFAULT = TYPE_UNKNOWN;
    public static final int TYPE_ENABLED = 1;

    /**
     * A null boxed id lets Room treat the row as new, so SQLite assigns the next id on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public Long primaryId;
    @ColumnInfo(name = "phone")
    public String phone;
    /**
     * Room flattens embedded fields into the track table, so column names must stay unique across
     * SensorData, LocationData and OrderData.
     */
    @Embedded
    public SensorData sensor;
    @Embedded
    public LocationData locationData;
    @Embedded
    public OrderData orderData;

    /**
     * Stored through MapDataTypeConverter as a protobuf blob; a null value is saved as empty bytes
     * and read back as null.
     */
    @ColumnInfo(name = "map_extra_point_data")
    public MapTrackExtraPointData mapExtraPointData;

    /**
     * Sensor data to embed for track database table.
     */
    public static final class SensorData {

        @ColumnInfo(name = "accelerometer_x")
        public float accelerometerX;
        @ColumnInfo(name = "accelerometer_y")
        public float accelerometerY;
        @ColumnInfo(name = "accelerometer_z")
        public float accelerometerZ;
        @ColumnInfo(name = "orientation_roll")
        public float orientationRoll;
        @ColumnInfo(name = "orientation_pitch")
        public float orientationPitch;
        @ColumnInfo(name = "orientation_yaw")
        public float orientationYaw;

        /**
         * Create sensor data from a sensor snapshot.
         * @param sensor Sensor snapshot to copy the values from.
         * @return Sensor data for track database.
         */
        public static SensorData fromSensor(SensorInfo sensor) {
            // The sensor must not be null, because it is dereferenced without a check.
            SensorData data = new SensorData();
            data.accelerometerX = sensor.getAccelerometerX();
            data.accelerometerY = sensor.getAccelerometerY();
            data.accelerometerZ = sensor.getAccelerometerZ();
            data.orientationYaw = sensor.getOrientationYaw();
            data.orientationRoll = sensor.getOrientationRoll();
            data.orientationPitch = sensor.getOrientationPitch();
            return data;
        }

    }

    /**
     * Location data to embed for track database table.
     */
    public static final class LocationData {

        @ColumnInfo(name = "lat")
        public double lat;
        @ColumnInfo(name = "lng")
        public double lng;
        @ColumnInfo(name = "timestamp")
        public long timestamp;
        @ColumnInfo(name = "accuracy")
        public double accuracy;
        @ColumnInfo(name = "speed")
        public double speed;
        @ColumnInfo(name = "direction")
        public double direction;

        @ColumnInfo(name = "provider")
        public String provider;

        /**
         * Create an entry from a location object.
         * @param location Location object, may be null.
         * @return Location data for track database, or null if the location is null.
         */
        public static LocationData fromLocation(DIDILocation location) {
            // A null location yields null, so the caller gets no location object for the row.
            if (location == null) {
                return null;
            }

            LocationData data = new LocationData();
            data.lat = location.getLat();
            data.lng = location.getLng();
            data.timestamp = location.getTime();
            data.accuracy = location.getAccuracy();
            data.speed = location.getSpeed();
            data.direction = location.getDirection();
            data.provider = location.getProvider();

            return data;
        }

    }

    /**
     * Order status data to embed for track database table.
     */
    public static final class OrderData {

        /**
         * These fields are final, so Room builds rows through the constructor, whose parameter
         * names match the fields.
         */
        @ColumnInfo(name = "flag_carpool")
        public final int carpoolFlag;
        @ColumnInfo(name = "order_status")
        public final int orderStatus;
        @ColumnInfo(name = "track_id")
        public String trackId;

        public OrderData(int orderStatus, String trackId, int carpoolFlag) {
            this.carpoolFlag = carpoolFlag;
            this.orderStatus = orderStatus;
            this.trackId = trackId;
        }

        /**
         * Create order data from current order. Empty object return if there is no order.
         * @return Order data to embed for track database table.
         */
        public static OrderData fromCurrentOrder() {
            final OrderInfoProvider order = app.speech.serving.ServingDelegate.getInstance().
                    getServingInfo().getOrder();

            String trackId = null;
            int carpoolFlag = 0;
            int orderStatus = 0;
            // With no serving order, the result keeps orderStatus 0, carpoolFlag 0 and a null
            // trackId.
            if (order != null) {
                // Shared rides (carpool) are keyed by token with carpoolFlag 1; all others use the
                // order id with carpoolFlag 0.
                trackId = order.isSharedRide() ? order.getToken() : order.getOrderId();
                carpoolFlag = order.isSharedRide() ? 1 : 0;
                orderStatus = order.getOrderState();
            }
            return new OrderData(orderStatus, trackId, carpoolFlag);
        }

    }

}
