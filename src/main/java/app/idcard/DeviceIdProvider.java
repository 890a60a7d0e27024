package app.idcard;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id that the ID-card reader reports: the Android ID, null where the device has none.
 */
public class DeviceIdProvider {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
