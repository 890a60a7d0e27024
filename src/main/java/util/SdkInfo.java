/*
 * Each value is read again on every call, from SystemUtil, from the Build constants, or from the
 * app context's package name and display metrics; this class caches nothing.
 */
package util;

import android.os.Build;
import android.util.DisplayMetrics;

import com.didi.sdk.tools.utils.ktx.AppContextKtKt;
import com.didi.sdk.util.SystemUtil;

/**
 * App and device values that the upgrade requests report.
 */
public final class SdkInfo {

    private SdkInfo() {
    }

    public static int getVersionCode() {
        return SystemUtil.getVersionCode();
    }

    public static String getVersion() {
        return SystemUtil.getVersionName();
    }

    /**
     * The package name, e.g. "com.peltelin.driver".
     */
    public static String getAppName() {
        return AppContextKtKt.getAppContext().getPackageName();
    }

    public static String getModel() {
        return SystemUtil.getModel();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Screen size in pixels as "width*height", e.g. "1080*2340".
     */
    public static String getPixels() {
        DisplayMetrics dm = AppContextKtKt.getAppContext().getResources().getDisplayMetrics();
        // Width comes first, so a 1080 by 2340 screen gives "1080*2340".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getCpu() {
        return Build.HARDWARE;
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS lists the device's ABIs in order of preference, so the first one is the
        // preferred ABI; an empty array gives an empty string rather than an error.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getBrand() {
        return SystemUtil.getBrand();
    }
}
