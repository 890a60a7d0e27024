/*
 * Keeps the tracker's app credentials, gateway address and extra request headers in static fields
 * shared across the process. The two apply methods copy values out of the library's context
 * objects through the setters, and the getters return whatever was last accepted. Each setter
 * ignores input it cannot use, so an earlier value stays in place.
 */
package app.safety;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class TrackerConfig {
    public static String appKey = "";
    public static String appSecret = "";
    public static final String pinzhiGatewayUrl = "https://gateway-a.example:443/kop_osim/gateway?";
    public static final String defaultGatewayUrl = "https://gateway-b.example:443/gateway?";
    /**
     * Starts with the same text as defaultGatewayUrl and is replaced only through setGatewayUrl.
     */
    public static String gatewayUrl = "https://gateway-b.example:443/gateway?";
    /**
     * Stays null until setExtraHeaders receives a non-null map.
     */
    public static Map<String, String> extraHeaders;

    public static void applyTrackerContext(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    public static void applyEnvContext(IEnvContext envContext) {
        if (envContext != null) {
            setGatewayUrl(envContext.getUrlKop());
            setExtraHeaders(envContext.getKopHeaders());
        }
    }

    public static Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static void setExtraHeaders(Map<String, String> headers) {
        // Copies the map so later caller changes do not leak in; a null map keeps the prior value.
        if (headers != null) {
            extraHeaders = new HashMap<>(headers);
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static void setAppSecret(String secret) {
        if (secret != null) {
            appSecret = secret;
        }
    }

    public static void setGatewayUrl(String url) {
        // Unlike the key and secret setters, an empty string is rejected here as well as null.
        if (!TextUtils.isEmpty(url)) {
            gatewayUrl = url;
        }
    }

    public static void setAppKey(String key) {
        if (key != null) {
            appKey = key;
        }
    }
}
