/*
 * Reads device and app values fresh on each call and caches nothing but the context that init
 * stores. Every getter reaches the system through context(), which uses the context given to init,
 * or the app-wide one before init, so init only matters if it comes first. Most lookups that can
 * fail return "", "NONE" or 0 instead of throwing.
 */
package com.didi.sdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.didi.sdk.tools.utils.ScreenUtil;
import com.didi.sdk.tools.utils.ktx.AppContextKtKt;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.NetworkInterface;

/**
 * Device and app values. init keeps the context; before init the app context is used.
 */
public final class SystemUtil {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        // Storing the application context rather than the one passed in keeps a passed activity
        // from being held by the static field, which is why the leak warning above is suppressed.
        sContext = context.getApplicationContext();
    }

    private static Context context() {
        return sContext != null ? sContext : AppContextKtKt.getAppContext();
    }

    /**
     * The "channel" meta-data of the application in the manifest, or "" without one.
     */
    public static String getChannelId() {
        try {
            Context c = context();
            // GET_META_DATA is needed here: without it, metaData stays null and the method would
            // always return "".
            ApplicationInfo info = c.getPackageManager()
                    .getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("channel");
            // String.valueOf turns a non-text value into text, so a channel written as the number
            // 123 in the manifest comes back as "123".
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The "Serial" line of /proc/cpuinfo, or "" when the kernel shows none.
     */
    public static String getCPUSerialno() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Serial")) {
                    // Takes the text after the first colon and trims it, so "Serial : 00ab" gives
                    // "00ab". If the line has no colon, indexOf gives -1, the substring starts at
                    // 0, and the whole trimmed line is returned.
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (Exception ignored) {
        }
        // Reached when no line starts with "Serial" or when the file cannot be read.
        return "";
    }

    /**
     * The wlan0 hardware address as "aa:bb:cc:dd:ee:ff", or "" without one.
     */
    public static String getMacSerialno() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02x pads each byte to two lowercase hex digits and prints a negative byte as
                // its unsigned value, so -1 becomes "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getAndroidID() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * "WIFI", "MOBILE" and so on for the active network, or "NONE" without one.
     */
    @SuppressWarnings("deprecation")
    public static String getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as "NONE".
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }

    public static String getIMEI() {
        return getIMEI(context());
    }

    /**
     * The device IMEI, or "" where the app may not read it (READ_PHONE_STATE missing, or
     * Android 10 and later).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = packageInfo(context());
        // 0 means the package manager could not find this app's own package.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        return getVersionName(context());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        // A package with no version name also gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 are enough, because only the version fields are read from the result.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getScreenHeight() {
        return ScreenUtil.screenHeight();
    }
}
