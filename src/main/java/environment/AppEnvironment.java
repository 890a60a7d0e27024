package environment;

import com.didi.sdk.business.api.AppInfo;

/**
 * The environment the app runs in.
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    /**
     * A debuggable build is the test build.
     */
    public static boolean isTestMode() {
        return AppInfo.getInstance().isDebuggable();
    }
}
