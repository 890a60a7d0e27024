package dz;

import ez.NetworkConfig;
import if_.RequestClient;

/**
 * Makes the capture flow's request client.
 */
public final class NetworkInit {

    private NetworkInit() {
    }

    public static void init(NetworkConfig config) {
        RequestClient.setInstance(new RequestClient(config));
    }
}
