// Stand-in for the face-check SDK's network set-up (the SDK can't be had here): it keeps the config
// it is given.
package network;

import netconfig.NetworkConfigFactory;

public class NetworkInit {
    public static volatile NetworkConfigFactory.NetworkConfig config;

    public static void configure(NetworkConfigFactory.NetworkConfig networkConfig) {
        config = networkConfig;
    }
}
