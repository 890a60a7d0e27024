/*
 * Reads device ids through SystemUtil and system values straight from Build; only the IMEI lookup
 * needs a Context.
 */
package util;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.util.SystemUtil;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getImei(Context context) {
        return SystemUtil.getIMEI(context);
    }

    public static String getSystemVersion() {
        // The user-visible release string, such as "13", not the API level.
        return Build.VERSION.RELEASE;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The Android ID of this device and app signing key.
     */
    public static String getDeviceId() {
        return SystemUtil.getAndroidID();
    }
}
