/*
 * A process-wide cache of driver details stored in the SharedPreferences file "driverInfo", built
 * on PrefsBase. The key constants name the stored entries. getRole falls back to DEFAULT_ROLE (2)
 * when no role is stored. getCarType reads its value once and then serves an in-memory copy.
 */
package data.prefs;

import android.content.Context;

/**
 * 类说明：司机信息的本地缓存
 */
public final class DriverInfoPrefs extends PrefsBase {
    public static final String KEY_LICENSE = "license";
    // 垂直业务线
    public static final String KEY_BUSINESS_ID = "driver_business_id";
    // 城市ID
    public static final String KEY_CITY_ID = "driver_city_id";
    // 城市名称
    public static final String KEY_CITY_NAME = "driver_city_name";
    // 当前城市名称
    public static final String KEY_CURRENT_CITY_NAME = "driver_current_city_name";
    // 服务商
    public static final String KEY_COMPANY = "company";
    // 当前合作模式
    public static final String KEY_COOP_MODE = "coop_mode";
    public static final String KEY_ROLE = "driver_role";
    public static final String KEY_SERIAL_ID = "driver_serialid";
    public static final String KEY_DRIVER_NAME = "driver_name";
    public static final String KEY_BALANCE = "driver_balance";
    public static final String KEY_PHOTO_URL = "driver_photo_url";
    public static final String KEY_QRCODE_URL = "qrcode_url";

    public static final String KEY_NEAREST_ACCOUNT = "nearest_account";
    public static final String KEY_CAR_TYPE = "car_type";
    public static final String KEY_DOUBLE_IDENTITY = "driver_double_identity";

    // 默认合作模式
    public static final int DEFAULT_MODE = 0;

    // 默认身份
    public static final int DEFAULT_ROLE = 2;

    /**
     * Shared by every getInstance caller. Only the first caller's Context is used to open the
     * file.
     */
    public static DriverInfoPrefs instance;
    public String cachedCarType = null;

    public DriverInfoPrefs(Context context) {
        super(context);
    }

    /**
     * The outer method lock already serializes callers. Whichever Context arrives first builds the
     * instance, and later contexts are ignored.
     */
    public static synchronized DriverInfoPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoPrefs.class) {
                if (instance == null) {
                    instance = new DriverInfoPrefs(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "driverInfo";
    }

    /**
     * The stored value is read once. The empty-string default is non-null, so even a missing key
     * is cached as "" and not reread. Later writes to KEY_CAR_TYPE are not seen through this
     * method.
     */
    public String getCarType() {
        if (cachedCarType == null) {
            cachedCarType = getString(KEY_CAR_TYPE, "");
        }
        return cachedCarType;
    }

    /**
     * Wipes the store; cachedCarType keeps its value.
     */
    public void clearDriverInfo() {
        // This goes through PrefsBase.clear, which uses apply, so the on-disk write is
        // asynchronous.
        clear();
    }

    public int getRole() {
        // If KEY_ROLE was stored with a non-int type, SharedPreferences.getInt throws
        // ClassCastException instead of returning the default.
        return getInt(KEY_ROLE, DEFAULT_ROLE);
    }
}
