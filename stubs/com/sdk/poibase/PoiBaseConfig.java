// Stand-in for the POI SDK's settings (com.sdk.poibase; the SDK can't be had here): whether its
// pages write their log lines.
package com.sdk.poibase;

public class PoiBaseConfig {

    public static boolean logEnabled = true;
}
