// Stand-in for the payment SDK's package check (com.didi.payment.sign.utils), done with the
// package manager.
package com.didi.payment.sign.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageUtil {
    private PackageUtil() {
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
