/*
 * Holds one address read from or written to JSON through Gson, with each field bound to a short
 * wire key by its annotation. Instances come from deserialization, from the no-argument
 * constructor, or by copying an Address. getBestAddress then picks the text to show, falling back
 * across three fields.
 */
package com.sdk.address.address.model.old;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonAddress implements Serializable {
    /**
     * Read from the JSON key area; it is an int, so a missing key leaves 0.
     */
    @SerializedName("area")
    public int cityId;

    @SerializedName("cityname")
    public String cityName;

    @SerializedName("name")
    public String name;

    @SerializedName("to_name")
    public String displayName;

    @SerializedName("to_address")
    public String address;

    @SerializedName("addr")
    public String addressDetail;

    @SerializedName("lat")
    public double latitude;

    @SerializedName("lng")
    public double longitude;

    @SerializedName("uid")
    public String uid;
    
    @SerializedName("searchid")
    public String searchId;

    @SerializedName("srctag")
    public String srcTag;

    public CommonAddress() {
        cityId = 0;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Returns the first non-empty value of address, then addressDetail, then the display name. For
     * example, an empty address with addressDetail set yields addressDetail. The last fallback may
     * itself be null or empty.
     */
    public String getBestAddress() {
        if (!TextUtils.isEmpty(this.address)) {
            return this.address;
        }

        if (!TextUtils.isEmpty(this.addressDetail)) {
            return this.addressDetail;
        }

        return getDisplayName();
    }

    @Override
    public String toString() {
        return "CommonAddressResult{"
                + "cityId=" + cityId
                + ", cityName='" + cityName + '\''
                + ", name='" + name + '\''
                + ", displayName='" + displayName + '\''
                + ", address='" + address + '\''
                + ", addressDetail='" + addressDetail + '\''
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", uid=" + uid
                + ", searchid=" + searchId
                + ", srctag=" + srcTag
                + '}';
    }

    /**
     * A null source leaves every field at its default. Both address and addressDetail receive the
     * same getAddress value, and name is not copied.
     */
    public CommonAddress(Address address) {
        if (address != null) {
            cityId = address.cityId;
            cityName = address.cityName;
            displayName = address.getDisplayName();
            this.address = address.getAddress();
            this.addressDetail = address.getAddress();
            latitude = address.latitude;
            longitude = address.longitude;
            this.searchId = address.searchId;
            this.srcTag = address.srcTag;
            this.uid = address.uid;
        }
    }
}
