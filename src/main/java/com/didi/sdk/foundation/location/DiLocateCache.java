/*
 * Stores the driver's last known position, and an hdns JSON string, in the "locate_data" storage.
 * The position is saved as a JSON object with latitude, longitude and save time in seconds. It is
 * read back only when location is usable and the entry is younger than 30 minutes; older entries
 * are erased when read. One instance is created through the nested Singleton holder and reached
 * with getInstance.
 */
package com.didi.sdk.foundation.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.didi.sdk.business.api.BusinessApiProvider;
import com.didi.sdk.business.api.LocationProvider;
import com.didi.sdk.business.api.StorageApi;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.tools.utils.DateUtil;

import org.json.JSONObject;

final class DiLocateCache {

    /**
     * Maximum age of a cached position, in milliseconds; it is compared as 1800 seconds.
     */
    public static final long MAX_AGE_MILLIS = 30 * 60 * 1000;

    public final LocateData locateData = new LocateData();

    public static DiLocateCache getInstance() {
        return Singleton.getInstance();
    }

    private DiLocateCache() {
    }

    /**
     * 缓存当前司机位置
     *
     * @param lat 纬度
     * @param lon 经度
     */
    public void saveDriverPosition(double lat, double lon) {
        // Any JSON or storage failure is printed and swallowed, so the previous cached value stays
        // in place.
        try {
            JSONObject j = new JSONObject();
            j.put(LocalCachedLocation.KEY_LAT, lat);
            j.put(LocalCachedLocation.KEY_LNG, lon);
            // The save time lets getDriverPosition reject stale entries.
            j.put(LocalCachedLocation.KEY_SAVE_TIME, DateUtil.currentSeconds());
            locateData.putString(KEY_DRIVER_POSITION, j.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前司机位置, 经纬度数据保存在本地存储中, 可能无权限无法获取或为null
     *
     * @return 缓存位置的实例, 或null注意判空.
     */
    public LocalCachedLocation getDriverPosition() {
        // Gives null whenever location mode is 0 or the permission is denied, even if a position
        // is stored.
        if (!isLocationAvailable()) {
            return null;
        }
        try {
            String s = locateData.getString(KEY_DRIVER_POSITION, "");
            if (TextUtils.isEmpty(s))
                return null;
            JSONObject j = new JSONObject(s);
            LocalCachedLocation l = new LocalCachedLocation();
            // A missing save time reads as 0, so the entry counts as expired and is erased.
            l.saveTime = j.optLong(LocalCachedLocation.KEY_SAVE_TIME, 0);

            final long age = DateUtil.currentSeconds() - l.saveTime;
            // Example: saved at 1000 and read at 2900 gives an age of 1900, which is at least
            // 1800, so the entry is cleared and null is returned. A negative age means a save time
            // in the future and is treated the same way.
            if (age >= MAX_AGE_MILLIS / 1000 || age < 0) {
                locateData.putString(KEY_DRIVER_POSITION, "");
                return null;
            }

            // Read only after the age check passes; a missing coordinate becomes 0.
            l.lat = j.optDouble(LocalCachedLocation.KEY_LAT, 0);
            l.lng = j.optDouble(LocalCachedLocation.KEY_LNG, 0);
            return l;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取上次缓存的hdns信息
     *
     * @return 缓存的hdns json String
     */
    public String getHdnsJson() {
        return locateData.getString(KEY_HDNS_JSON_STRING, "");
    }

    /**
     * 定位是否可用, 定位模式为0或无精确定位权限时不可用
     * @return true: 定位可用, false: 不可用
     */
    public final boolean isLocationAvailable() {
        LocationProvider provider = LocationProvider.getInstance();
        if(provider.getLocationMode() == 0){
            return false;
        }
        Context ctx = BusinessApiProvider.getInstance().getAppContext();
        // Any permission state other than PERMISSION_DENIED counts as granted.
        return ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED;
    }

    /**
     * Holder class: INSTANCE is built when Singleton is first used, and JVM class initialization
     * makes that a one-time step.
     */
    public static class Singleton {
        public static final DiLocateCache INSTANCE = new DiLocateCache();

        private Singleton() {
        }

        public static DiLocateCache getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 地址缓存实例
     */
    public static class LocalCachedLocation {
        public double lat;
        public double lng;
        public long saveTime;

        public static final String KEY_LAT = "driver_position_lat";
        public static final String KEY_LNG = "driver_position_lng";
        public static final String KEY_SAVE_TIME = "driver_position_save_time";

    }

    /**
     * 包含缓存司机位置、hdns等数据的存储包装类
     */
    public static final class LocateData {

        public static final String PREFS_NAME = "locate_data";

        /**
         * Opened once, when the LocateData field of the single DiLocateCache is initialized.
         */
        public final StorageApi.Storage prefs;

        LocateData() {
            super();
            prefs = StorageService.getInstance().getStorage(PREFS_NAME);
        }

        public void putString(String key, String value) {
            prefs.putString(key, value);
        }

        public String getString(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }
    }

    public static final String KEY_DRIVER_POSITION = "driver_position";
    private static final String KEY_HDNS_JSON_STRING = "hdns_json_string";

    /**
     * 缓存hdns json
     */
    public void saveHdnsJson(String hdns_json_string) {
       // Stored as given, with no parsing; getHdnsJson returns "" when nothing has been saved.
       locateData.putString(KEY_HDNS_JSON_STRING, hdns_json_string);
    }
}
