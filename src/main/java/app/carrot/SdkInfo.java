/*
 * Builds a user-agent string from the OS version, device model, app version and fixed Rabbit and
 * Carrot versions. The model and Rabbit version are cached in static fields on first use.
 */
package app.carrot;

import android.content.Context;
import android.text.TextUtils;

import util.AppContextUtil;

public class SdkInfo {

    public static String sdkVersion = "0.0.0.1.18.9";
    public static String deviceModel = "";
    public static String rabbitVersion = "";

    public static String userAgent(Context context) {
        // Resulting shape: "Android/<os> <model>/<appVersion> Rabbit/<rabbit> Carrot/<sdk>".
        return "Android/" + AppContextUtil.getOsVersion()
                + " " + getDeviceModel(context)
                + "/" + AppContextUtil.getAppVersion(context)
                + " Rabbit/" + getRabbitVersion()
                + " Carrot/" + sdkVersion;
    }

    public static String getRabbitVersion() {
        if (TextUtils.isEmpty(rabbitVersion)) {
            try {
                rabbitVersion = "0.0.0.1.24";
            } catch (Throwable e) {
                rabbitVersion = "";
            }
        }
        return rabbitVersion;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }


    public static String getDeviceModel(Context context) {
        // An empty lookup result leaves the field empty, so the lookup runs again on the next
        // call.
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = AppContextUtil.getModel(context);
        }
        return deviceModel;
    }
}
