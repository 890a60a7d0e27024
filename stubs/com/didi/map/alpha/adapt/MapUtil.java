// Stand-in for the closed map SDK's helper MapUtil (com.didi.map.alpha.adapt): the device
// fingerprint and the user agent that the SDK sends with its requests.
package com.didi.map.alpha.adapt;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class MapUtil {
    private MapUtil() {
    }

    /** A stable 32-hex-digit fingerprint of this device's build. */
    public static String getDDFP() {
        String build = Build.BRAND + "/" + Build.MODEL + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static String getUserAgent() {
        return "Android/" + Build.VERSION.RELEASE + " (" + Build.MODEL + ")";
    }
}
