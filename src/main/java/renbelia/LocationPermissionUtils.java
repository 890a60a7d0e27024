package renbelia;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import util.AppContextUtil;

/**
 * Reads location permission and location mode state.
 */
public class LocationPermissionUtils {

    /**
     * Location mode is off.
     * 定位被关闭
     */
    public static final int LOCATION_MODE_OFF = 0;

    /**
     * Location mode is set to use only GPS for position fixes.
     * 仅使用GPS进行定位
     */
    public static final int LOCATION_MODE_SENSORS_ONLY = 1;

    /**
     * Location mode is set to use all available location/positioning techniques,
     * including high accuracy sources such as GPS, Network/WiFi, Bluetooth, etc.
     * 计算定位使用所有可用的定位技术，包括高精度源，如GPS,Network/WiFi,蓝牙等
     */
    public static final int LOCATION_MODE_HIGH_ACCURACY = 3;

    /**
     * Location mode is set to save battery, using non-GPS location sources such as network/WiFi.
     * 省电模式，使用网络/WiFi等非GPS定位
     */
    public static final int LOCATION_MODE_BATTERY_SAVING = 2;

    /**
     * 无定位权限或定位开关关闭时返回 true
     */
    public static boolean isLocationUnavailable(Context ctx) {
        return !hasLocationPermission(ctx) || isLocationOff(ctx);
    }

    /**
     * 获取定位模式，读取失败时返回 -1
     */
    public static int getLocationMode(Context ctx) {

        try {

            int mode = Settings.Secure.getInt(ctx.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);

            // Each local constant has the same number as the platform constant, so this switch
            // returns the mode unchanged. Unknown modes are passed through as they are.
            switch (mode) {

                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    return LOCATION_MODE_BATTERY_SAVING;

                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    return LOCATION_MODE_HIGH_ACCURACY;

                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    return LOCATION_MODE_SENSORS_ONLY;

                case Settings.Secure.LOCATION_MODE_OFF:
                    return LOCATION_MODE_OFF;

                default:
                    return mode;
            }

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Reached when the setting cannot be read. -1 is not 0, so isLocationOff then reports
        // false.
        return -1;
    }

    /**
     * 定位是否被禁用
     */
    public static boolean isLocationOff(Context ctx) {
        return (getLocationMode(ctx) == Settings.Secure.LOCATION_MODE_OFF);
    }

    /**
     * 检测某个权限的授予状态，出错时返回 -1
     */
    public static int checkPermission(Context ctx, String permission) {
        try {
            return (ContextCompat.checkSelfPermission(ctx, permission));
        } catch (Exception localException) {
            // Any error counts as denied.
            return PackageManager.PERMISSION_DENIED;
        }
    }


    /**
     * 检测是否获取到了定位权限
     */
    public static boolean hasLocationPermission(Context ctx) {
        // Either fine or coarse permission is enough.
        return (checkPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                || (checkPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean isBackgroundLocationAvailable(Context ctx) {
        if (ctx == null) return false;
        // Without any location permission, or with location off, this returns false before any
        // version checks.
        if (isLocationUnavailable(ctx)) {
            return false;
        }
        // Android 9 and earlier has no separate background permission, so that alone is enough.
        // Otherwise the background permission must be granted and the app must not be
        // background-restricted.
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !"Q".equals(Build.VERSION.CODENAME)) //Android 10引入后台定位
                || (checkPermission(ctx, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED
                && !AppContextUtil.isBackgroundRestricted(ctx));
    }
}
