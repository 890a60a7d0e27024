// Stand-in for the push SDK's client (com.didi.sdk.push; its native long-connection library can't be
// had here). The IP-stack probe looks at this machine's network interfaces instead of the native
// probe.
package com.didi.sdk.push;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class PushClient {

    private static final PushClient CLIENT = new PushClient();

    public static PushClient getClient() {
        return CLIENT;
    }

    /**
     * 0 none, 1 IPv4, 2 IPv6, 3 both: which kinds of routable address the interfaces that are up
     * hold (loopback and link-local addresses don't count).
     */
    public int localIPStackDetect() throws Exception {
        int stack = 0;
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!nif.isUp() || nif.isLoopback()) {
                continue;
            }
            for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                if (address.isLoopbackAddress() || address.isLinkLocalAddress()) {
                    continue;
                }
                if (address instanceof Inet4Address) {
                    stack |= 1;
                } else if (address instanceof Inet6Address) {
                    stack |= 2;
                }
            }
        }
        return stack;
    }
}
