package config;

import com.didi.sdk.business.api.AppInfo;

/**
 * The app build that abilities such as class coverage report for.
 */
public final class AbiConfig {

    private AbiConfig() {
    }

    /**
     * The app's version name.
     */
    public static String getVersion() {
        return AppInfo.getInstance().getVersionName();
    }
}
