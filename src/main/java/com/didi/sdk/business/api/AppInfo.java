/*
 * Answers questions about the app's identity. Version, name, package and the debuggable flag are
 * read fresh through the application context that BusinessApiProvider holds, while the server and
 * SDK ids, market channel and cursor color are fixed constants. Every context-based lookup needs
 * BusinessApiProvider.init to have run first, since before that its application is null and
 * context() throws.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

/**
 * The app's identity: what the package manager knows of it, and the ids that the app's servers
 * and SDKs know it by.
 */
public final class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    /** The ids under which the app is known to its servers and SDKs. */
    private static final String SUBSYSTEM_ID = "7";
    private static final String ACCESS_KEY_ID = "1";
    private static final String APP_KEY = "driver";
    private static final String COMPANY_ID = "1";
    private static final String BIZ_TYPE = "gs";
    private static final String APP_MARKET_CHANNEL = "official";
    /**
     * Parsed once when the class loads; parseColor yields an ARGB int with full alpha because the
     * string has six hex digits.
     */
    private static final int TEXT_CURSOR_COLOR = Color.parseColor("#FC9153");

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    private static Context context() {
        return BusinessApiProvider.getInstance().getAppContext();
    }

    /**
     * Queried again on every call rather than cached; not finding the app's own package becomes an
     * IllegalStateException, so callers need not handle the checked exception.
     */
    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("deprecation")
    public int getVersionCode() {
        return packageInfo().versionCode;
    }

    public String getVersionName() {
        return packageInfo().versionName;
    }

    public String getAppName() {
        return context().getApplicationInfo().loadLabel(context().getPackageManager()).toString();
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    /**
     * FLAG_DEBUGGABLE is a single bit of flags, so masking with & and testing for nonzero ignores
     * every other flag.
     */
    public boolean isDebuggable() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public String getSubsystemId() {
        return SUBSYSTEM_ID;
    }

    public String getAccessKeyId() {
        return ACCESS_KEY_ID;
    }

    public String getAppKey() {
        return APP_KEY;
    }

    public String getCompanyId() {
        return COMPANY_ID;
    }

    public String getBizType() {
        return BIZ_TYPE;
    }

    public String getAppMarketChannel() {
        return APP_MARKET_CHANNEL;
    }

    public int getTextCursorColor() {
        return TEXT_CURSOR_COLOR;
    }
}
