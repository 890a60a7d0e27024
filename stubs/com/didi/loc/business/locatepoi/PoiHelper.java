// Stand-in for the location business SDK's POI helper (com.didi.loc.business.locatepoi; the SDK and
// its reverse-geocoding server can't be had here): it asks no server, so it holds no station and no
// result code until the SDK would have answered.
package com.didi.loc.business.locatepoi;

import android.content.Context;

import com.sdk.poibase.model.poi.ReverseStationsInfo;

public class PoiHelper {

    public PoiHelper(Context context) {
    }

    /**
     * The stations of the last reverse-geocoding answer: null, as none comes.
     */
    public ReverseStationsInfo getStation() {
        return null;
    }

    /**
     * The result code of the last request: 0, as none is made.
     */
    public int getLastCode() {
        return 0;
    }
}
