/*
 * Mutable snapshot of one position fix with its provider and quality fields, filled through public
 * fields or setters and read through getters. The position, speed and bearing getters read the
 * trans-prefixed fields. Most quality fields start at NO_VALUE (-1) to mark them as unset, and the
 * setters store values without any checks. Helper methods classify the provider by name, compare
 * two fixes and format a fix for logs.
 */
package app.navi;

/**
 * <p>
 * 描述一个定位信息项。
 * <p>
 */
public class LocationInfo {
    public static final String NETWORK_PROVIDER = "network";
    public static final String GPS_PROVIDER = "gps";
    public static final int PROVIDER_GPS_TYPE = 0;
    public static final int PROVIDER_LOCAL_TYPE = 1;
    public static final int PROVIDER_SENSOR_TYPE = 4;
    public static final int PROVIDER_UNKNOWN_TYPE = 0;
    public static final int QUALITY_FIX_TYPE = 1;
    public static final int QUALITY_RTK_TYPE = 4;
    public static final int STATUS_SEARCHING_TYPE = 2;
    public static final int STATUS_UNUSABLE_TYPE = 3;
    public static final int STATUS_USABLE_TYPE = 2;
    public static final int ERROR_NOT_FOUND_CODE = 404;
    /**
     * Sentinel -1 marking unset values; float and double fields initialised with it hold -1.0.
     */
    public static final int NO_VALUE = -1;

    public String extra = "";

    public double altitude = 0.0;

    public float accuracy = NO_VALUE;

    public float transSpeed = 0.0f;

    public float transDirection = 0.0f;

    public long transDiffTime = NO_VALUE;

    public double transLat = 0.0;

    public double transLng = 0.0;

    public long timestamp = 0;

    public String provider = "";

    public double latitudeDelta = NO_VALUE;

    public double longitudeDelta = NO_VALUE;

    public float headingAccuracy = NO_VALUE;

    public String sourceName = "";

    public float heading = NO_VALUE;

    /**
     * 该变量为卫星数。（默认：-1）
     */
    public int satelliteCount = NO_VALUE;

    /**
     * 该变量为纵向精度。（默认：-1）
     */
    public float verticalAccuracy = NO_VALUE;

    /**
     * 该变量为速度精度。（默认：-1）
     */
    public float speedAccuracy = NO_VALUE;

    public int fixType = NO_VALUE;

    /**
     * 该变量为状态码
     */
    public int statusCode = 0;

    public float bearingAccuracy = NO_VALUE;

    public boolean mock = false;

    /**
     * The coordinate getters read transLat and transLng, which default to 0.0, so an unset fix
     * reports 0,0.
     */
    public double getLatitude() {
        return transLat;
    }

    public double getLongitude() {
        return transLng;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getSpeed() {
        return transSpeed;
    }

    public float getBearingAccuracyValue() {
        return bearingAccuracy;
    }

    public double getLatitudeDelta() {
        return latitudeDelta;
    }

    public double getLongitudeDelta() {
        return longitudeDelta;
    }

    public float getHeadingAccuracy() {
        return headingAccuracy;
    }

    public int getSatelliteCount() {
        return satelliteCount;
    }

    public float getVerticalAccuracy() {
        return verticalAccuracy;
    }

    public float getSpeedAccuracy() {
        return speedAccuracy;
    }

    /**
     * The quality fix is stored in fixType and defaults to NO_VALUE.
     */
    public int getQualityFix() {
        return fixType;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * GPS time is the timestamp field, which starts at 0 rather than NO_VALUE.
     */
    public long getGpsTime() {
        return timestamp;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Bearing comes from transDirection; no getter here reads the heading field.
     */
    public float getBearing() {
        return transDirection;
    }

    public String getExtra() {
        return extra;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setLatitudeDelta(double latitudDelta){
        this.latitudeDelta = latitudDelta;
    }

    public void setLongitudeDelta(double longitudDelta){
        this.longitudeDelta = longitudDelta;
    }

    public void setStatusCode(int code) {
        statusCode = code;
    }

    public void setHeadingAccuracy(float value) {
        headingAccuracy = value;
    }

    public void setSatelliteCount(int count) {
        satelliteCount = count;
    }

    public void setVerticalAccuracy(float value) {
        verticalAccuracy = value;
    }

    public void setSpeedAccuracy(float value) {
        speedAccuracy = value;
    }

    public void setFixType(int value) {
        fixType = value;
    }

    public void setBearingAccuracy(float value) {
        bearingAccuracy = value;
    }


    /**
     * Case-insensitive substring test, so both "GPS" and "network_vdr" match; a null name throws
     * NullPointerException from toLowerCase.
     */
    public static boolean isGpsOrVdr(String provideName) {
        return provideName.toLowerCase().contains(GPS_PROVIDER)
                || provideName.toLowerCase().contains("vdr");
    }

    /**
     * Exact match ignoring case; calling it on the constant makes a null provider return false
     * instead of throwing.
     */
    public boolean isNetworkProvider()
    {
        return NETWORK_PROVIDER.equalsIgnoreCase(provider);
    }

    /**
     * Applies the same gps-or-vdr substring test as isGpsOrVdr to this provider, returning false
     * first when StringUtils reports it empty.
     */
    public boolean isGpsProvider() {
        if (com.didi.hawaii.utils.StringUtils.isEmpty(provider)) {
            return false;
        }
        return provider.toLowerCase().contains(GPS_PROVIDER)
                || provider.toLowerCase().contains("vdr");
    }

    /**
     * Exact equality on six position and motion fields only; timestamp, provider and quality
     * fields are ignored, so two fixes taken at different times can match. A NaN in any compared
     * field makes the result false.
     */
    public boolean isSameLocation(LocationInfo info) {
        if (info == null) {
            return false;
        }
        return transLat == info.transLat
                && transLng == info.transLng
                && accuracy == info.accuracy
                && altitude == info.altitude
                && transSpeed == info.transSpeed
                && transDirection == info.transDirection;
    }

    /**
     * Plain concatenation of the two doubles, so 1.5 and 2.25 give "1.5,2.25".
     */
    public String toCoordString() {
        return transLat + ","
                + transLng;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getNullInfo() {
        return null;
    }

    public String getNullExtra() {
        return null;
    }

    /**
     * Values print by position and mostly without names, in this order; altitude, heading and the
     * deltas are not included.
     */
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder("[");
        str.append(transLat).append(", ")
                .append(transLng).append(", ")
                .append(transDirection).append(", ")
                .append(timestamp).append(", ")
                .append(transDiffTime).append(", ")
                .append(provider).append(", ")
                .append(accuracy).append(", ")
                .append(verticalAccuracy).append(", nvdrc:")
                .append(speedAccuracy).append(", ")
                .append(statusCode).append(", ")
                .append(fixType).append(", ")
                .append(sourceName).append(", ")
                .append(satelliteCount).append(", ")
                .append(mock);
        str.append("]");

        return str.toString();
    }
}
