package config;

import com.didi.sdk.business.api.HostConfig;

/**
 * Where the verification logs go: the app's one server (HostConfig).
 */
public final class LogConfig {

    private LogConfig() {
    }

    public static String getUploadUrl() {
        return HostConfig.getInstance().getBaseUrl();
    }
}
