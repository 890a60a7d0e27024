// Stand-in for the closed map SDK's host settings (com.didi.map.constant): whether route requests
// are signed, and the route server they go to (this machine unless set).
package com.didi.map.constant;

public final class HostConstant {
    public static boolean ISENCRYPT = false;
    public static String ROUTE_SERVER = "http://localhost";

    private HostConstant() {
    }

    public static String getROUTE_SERVER() {
        return ROUTE_SERVER;
    }
}
