package com.didi.dr.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionUtil {

    private VersionUtil() {
    }

    /**
     * The app's version name at index 0 and its version code at index 1.
     */
    @SuppressWarnings("deprecation")
    public static String[] getVersionInfo(Context context) throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        return new String[]{info.versionName, String.valueOf(info.versionCode)};
    }
}
