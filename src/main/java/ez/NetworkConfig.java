package ez;

import android.content.Context;

import if_.SdkEntry;

/**
 * How the capture flow reaches the security server: its base url, taken when the config is made.
 */
public class NetworkConfig {
    public final Context context;
    public final String baseUrl;

    public NetworkConfig(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    public static NetworkConfig create(Context context) {
        return new NetworkConfig(context, SdkEntry.getBaseUrl());
    }
}
