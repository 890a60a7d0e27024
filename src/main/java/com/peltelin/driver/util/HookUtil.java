package com.peltelin.driver.util;

import android.content.Context;

import java.net.InetAddress;

/**
 * The one place where the app reads system services and network addresses.
 */
public final class HookUtil {

    private HookUtil() {
    }

    public static Object getSystemService2(Context context, String name) {
        return context.getSystemService(name);
    }

    /**
     * The address as text, e.g. "10.0.0.2".
     */
    public static String getInetAddressString(InetAddress address) {
        return address.getHostAddress();
    }

    /**
     * The raw address: 4 bytes for IPv4, 16 for IPv6.
     */
    public static byte[] getInetAddressBytes(InetAddress address) {
        return address.getAddress();
    }
}
