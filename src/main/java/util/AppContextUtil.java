package util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.List;

/**
 * Facts about this app, its process and the device. The forms without a Context read the
 * application context given to {@link #init(Context)}; before it they give null (false, for the
 * checks).
 */
public final class AppContextUtil {

    private static Context appContext;

    private AppContextUtil() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext(Context context) {
        return context.getApplicationContext();
    }

    public static String getOsName(Context context) {
        return "Android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion(Context context) {
        return getOsVersion();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getBrand(Context context) {
        return getBrand();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getModel(Context context) {
        return getModel();
    }

    public static String getDeviceModel() {
        return getModel();
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageName() {
        return appContext == null ? null : getPackageName(appContext);
    }

    public static String packageName() {
        return getPackageName();
    }

    /**
     * The application id, that is the package name.
     */
    public static String getAppId() {
        return getPackageName();
    }

    /**
     * The id that tells this app apart from others: its package name.
     */
    public static String getAppUniId(Context context) {
        return getPackageName(context);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The version name, or null when the package manager does not know it.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersion() {
        return appContext == null ? null : getAppVersion(appContext);
    }

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The ABI this process runs with: the device's first 64-bit or 32-bit one.
     */
    @SuppressWarnings("deprecation")
    public static String getAbi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] abis = Process.is64Bit() ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
            if (abis.length > 0) return abis[0];
        }
        return Build.CPU_ABI;
    }

    /**
     * The name of the running process, or null when the system does not list it.
     */
    public static String getProcessName(Context context) {
        ActivityManager.RunningAppProcessInfo info = myProcess(context);
        return info == null ? null : info.processName;
    }

    public static String getProcessName() {
        return appContext == null ? null : getProcessName(appContext);
    }

    /**
     * True when this process is not in the foreground.
     */
    public static boolean isBackground() {
        if (appContext == null) return false;
        ActivityManager.RunningAppProcessInfo info = myProcess(appContext);
        return info == null || info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * True when the user restricted this app's background work; Android 9 brought the setting.
     */
    public static boolean isBackgroundRestricted(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am.isBackgroundRestricted();
    }

    private static ActivityManager.RunningAppProcessInfo myProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return null;
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) return info;
        }
        return null;
    }
}
