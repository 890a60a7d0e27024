/*
 * Holds one reverse-geocoding result together with the provider, time and coordinates it was
 * resolved for, and turns it into a comma-joined string or a city name and id.
 */
package com.didichuxing.bigdata.dp.locsdk.impl.v3.geo;

import androidx.annotation.NonNull;

import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

public class AddressWrapper {
    public static final int INVALID_ID = -1;
    public static final String DEFAULT_VALUE = "default";

    public static final String SEPARATOR = ",";
    public String provider;
    public long reverseTime;
    public double latitude;
    public double longitude;
    /**
     * Public and reassignable despite the constructor's NonNull, so the city getters check it for
     * null before reading it.
     */
    public ReverseGeoResult reverseAddress;

    public AddressWrapper(@NonNull String provider, long reverseTime, double latitude, double longitude, @NonNull ReverseGeoResult reverseAddress) {
        this.provider = provider;
        this.reverseTime = reverseTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.reverseAddress = reverseAddress;
    }

    public long getReverseTime() {
        return reverseTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCityName() {
        // Falls back to DEFAULT_VALUE only when there is no result; a result with a null city_name
        // still yields null.
        return reverseAddress != null ? reverseAddress.city_name : DEFAULT_VALUE;
    }

    public String getProvider() {
        return provider;
    }

    /**
     * Leaves out reverseAddress; for example provider gps, time 1000, latitude 39.9 and longitude
     * 116.3 give gps,1000,39.9,116.3.
     */
    public String serialize() {
        return provider + SEPARATOR + reverseTime + SEPARATOR + latitude + SEPARATOR + longitude;
    }

    public int getCityId() {
        // Returns -1 when no result is attached.
        return reverseAddress != null ? reverseAddress.city_id : INVALID_ID;
    }

    public double getLongitude() {
        return longitude;
    }

    public ReverseGeoResult getReverseAddress() {
        return reverseAddress;
    }

    @Override
    public String toString() {
        return "AddressWrapper{" +
                "mProvider='" + provider + '\'' +
                ", mReverseTime=" + reverseTime +
                ", mLatitude=" + latitude +
                ", mLongitude=" + longitude +
                ", mReverseAddress=" + reverseAddress +
                '}';
    }
}
