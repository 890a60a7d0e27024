/*
 * Plain holder of one place, with its city, names, coordinates and ids in public fields; only the
 * display name and address have getters.
 */
package com.sdk.address.address.model.old;

/**
 * An address of the old address API.
 */
public class Address {
    public int cityId;
    public String cityName;
    public String displayName;
    public String address;
    public double latitude;
    public double longitude;
    public String searchId;
    public String srcTag;
    public String uid;

    public String getDisplayName() {
        return displayName;
    }

    public String getAddress() {
        return address;
    }
}
