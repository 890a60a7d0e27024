/*
 * Holds the driver's identity and settings, copied from a tracker context and optional extra data.
 * Country and coordinate are saved to shared preferences, encoded, under keys that include
 * driverId. They can be reloaded later or compared against the stored copy to detect a change. The
 * driver key prefixes driverId with a service tag when one is set.
 */
package app.safety;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraData;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import codec.StringCodec;
import util.PrefKeys;
import util.PreferenceHelper;

public class DriverContext {

    public String driverId = null;

    public String token = null;

    public String extraInfo;

    public String serviceTag = "";

    public int bizType = -1;

    public int dataSourceType;

    public String country;

    public String coordinate;

    static private String KEY_DRIVER_COUNTRY = "SP_KEY_DRIVER_COUNTRY";
    static private String KEY_DRIVER_COORDINATE = "SP_KEY_DRIVER_COORDINATE";

    /**
     * A null context leaves the identity fields untouched. Country and coordinate change only when
     * the context returns non-null objects, so earlier values stay in place otherwise.
     */
    public void update(ITrackerContext c, ExtraData extraData) {
        if (c != null) {
            token = c.getToken();
            driverId = c.getDriverId();
            bizType = c.getBizType();
            dataSourceType = c.getDataSourceType();

            Country trackerCountry = c.getCountry();
            if (trackerCountry != null) country = trackerCountry.getCountryCode();

            GPSCoordinate gpsCoordinate = c.getGPSCoordinate();
            if (gpsCoordinate != null) coordinate = gpsCoordinate.getCoordinateString();

            // Only this branch sets serviceTag, and nothing here clears it back to an empty
            // string.
            if (c.getAppSource() == AppSource.DIDI_HITCHHIKING && bizType == 259) {
                serviceTag = "C";
            }
        }

        if (extraData != null) {
            extraInfo = extraData.getExtraInfo();
        }
    }

    public void updateFromContext(ITrackerContext c) {
        update(c, null);
    }

    /**
     * Only non-empty values are written. The key is driverId joined with a constant, so a null
     * driverId becomes the text "null". apply() commits the changes to memory and writes them to
     * disk asynchronously.
     */
    public void save(Context c) {
        SharedPreferences.Editor e = PreferenceHelper.getEditor(c);
        if (!TextUtils.isEmpty(country)) {
            e.putString(PrefKeys.key(driverId + KEY_DRIVER_COUNTRY), StringCodec
                    .encode(country));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            e.putString(PrefKeys.key(driverId + KEY_DRIVER_COORDINATE), StringCodec
                    .encode(coordinate));
        }
        e.apply();
    }

    public final String loadCountry(Context c) {
        return StringCodec.decode(PreferenceHelper.getPreferences(c)
                .getString(PrefKeys.key(driverId + KEY_DRIVER_COUNTRY), null));
    }

    public final String loadCoordinate(Context c) {
        return StringCodec.decode(PreferenceHelper.getPreferences(c)
                .getString(PrefKeys.key(driverId + KEY_DRIVER_COORDINATE), null));
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getToken() {
        return token;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountry() {
        return country;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    /**
     * TextUtils.equals is null-safe, so a null current value matches a missing stored one only if
     * decode returns null.
     */
    public boolean isCountryUnchanged(Context c) {
        return TextUtils.equals(country, loadCountry(c));
    }

    public boolean isCoordinateUnchanged(Context c) {
        return TextUtils.equals(coordinate, loadCoordinate(c));
    }

    /**
     * With serviceTag "C" and driverId "123", the key is "C123". Otherwise it is driverId alone.
     */
    public String getDriverKey() {
        return TextUtils.isEmpty(serviceTag) ? driverId : serviceTag + driverId;
    }
}
