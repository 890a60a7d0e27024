/*
 * Reports the device's IP stack by asking the push client for its local stack code, but only when
 * the network is available. The code is then turned into a yes/no IPv6 answer or a display name.
 * Each public call runs a fresh detection and nothing is cached.
 */
package app.carrot;

import com.didi.sdk.push.PushClient;

import netstate.NetUtils;

/**
 * app网络环境
 */
public class NetworkType {

    private static final int IP_STACK_NONE = 0;

    private static final int IP_STACK_IPV4 = 1;

    private static final int IP_STACK_IPV6 = 2;

    private static final int IP_STACK_DUAL = 3;

    public static boolean supportsIpv6() {
        int stack = detectIpStack();
        // Dual stack counts as IPv6 support, and -1 from a failed check counts as no support.
        return stack == IP_STACK_IPV6 || stack == IP_STACK_DUAL;
    }

    public static String getNetworkTypeName() {
        int stack = detectIpStack();
        switch (stack) {
            case IP_STACK_NONE:
                return "None";
            case IP_STACK_IPV4:
                return "IPv4";
            case IP_STACK_IPV6:
                return "IPv6";
            case IP_STACK_DUAL:
                return "Dual";
            // Reached for -1 and for any code outside 0 to 3.
            default:
                return "Unknown";
        }
    }

    // Returns -1 when the check is unavailable or detection fails
    public static int detectIpStack() {
        if (!NetUtils.isNetworkAvailable()) {
            return -1;
        }
        try {
            return PushClient.getClient().localIPStackDetect();
        } catch (Throwable e) {
            return -1;
        }
    }
}
