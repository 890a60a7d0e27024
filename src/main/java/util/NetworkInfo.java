package util;

import com.didi.sdk.util.SystemUtil;

public final class NetworkInfo {

    private NetworkInfo() {
    }

    /**
     * "WIFI", "MOBILE" and so on, or "NONE" when offline.
     */
    public static String getNetworkType() {
        return SystemUtil.getNetworkType();
    }
}
