/*
 * Map helpers: straight-line distance between two points, a short prefix and coordinate-system
 * name for each MapVendor, and the bottom padding used for the map view.
 */
package com.sdk.address.util;

import android.content.Context;
import android.location.Location;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.EdgePadding;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.util.SystemUtil;

public class MapUtil2 {

    public static double calculateDistance(LatLng source, LatLng target) {
        float[] results = new float[1];
        // distanceBetween writes the distance in meters into results[0]; a one-element array
        // suffices because bearings are written only into longer arrays.
        Location.distanceBetween(source.latitude, source.longitude, target.latitude, target.longitude, results);
        return results[0];
    }

    /**
     * 坐标系的prefix
     */
    public static String getVendorPrefix(MapVendor mapVendor){
        String prefix = "";
        // Vendors not listed keep the empty prefix; a null mapVendor throws NullPointerException
        // at the switch.
        switch (mapVendor) {
            case GOOGLE:
                prefix = "gmap";
                break;
            case AMAP:
                prefix = "amap";
                break;
            case DIDI:
                prefix = "dmap";
                break;
            case TENCENT:
                prefix = "tmap";
                break;
        }
        return prefix;
    }

    /**
     * 获取对应坐标系的type，分为gcj02和wgs84
     */
    public static String getCoordType(MapVendor mapVendor){

        // Only GOOGLE gives wgs84; every other vendor, and null, gives gcj02.
        return mapVendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    public static EdgePadding getMapPadding(Context context){
        // With a null context the bottom padding is a fixed 200; otherwise it is 22% of screen
        // height truncated, e.g. 2000 px gives 440.
        if (context == null) {
            return new EdgePadding(0,0,0, 200);
        } else {
            return new EdgePadding(0,0,0, (int) (SystemUtil.getScreenHeight() * 0.22));
        }
    }


}
