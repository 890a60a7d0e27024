/*
 * Server base URLs; getCommonHost returns its own literal equal to commonHost, so changing one
 * leaves the other unchanged.
 */
package com.sdk.address.util;

/**
 * 服务器对应的地址
 */

public class ServerUrls {
    public static final String poiMapHost = "https://poi.map.example";
    public static final String commonHost = "https://common.example";

    public static String getCommonHost() {
        return "https://common.example";
    }
}
