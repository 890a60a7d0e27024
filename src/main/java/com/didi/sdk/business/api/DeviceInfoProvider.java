package com.didi.sdk.business.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import com.didi.sdk.util.SystemUtil;

/**
 * Identifies the device to the app's servers.
 */
public final class DeviceInfoProvider {

    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return BusinessApiProvider.getInstance().getAppContext();
    }

    /**
     * "" where the system keeps the IMEI from the app, as it does from every app since Android 10.
     */
    public String getImei() {
        return SystemUtil.getIMEI(context());
    }

    /**
     * The device fingerprint: the device's Android id.
     */
    @SuppressLint("HardwareIds")
    public String getDdfp() {
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
