/*
 * String constants naming where a navigation route was planned, each pairing a provider with a
 * native or third-party origin.
 */
package navroute;

/**
 * 导航的规划来源
 */
public class RouteSource {
    public static final String DIDI_NATIVE_SOURCE = "didi-native";
    public static final String AMAP_NATIVE_SOURCE = "amap-native";
    public static final String AMAP_THIRD_SOURCE  = "amap-third";
    public static final String BAIDU_THIRD_SOURCE = "baidu-third";
    public static final String SOSO_NATIVE_SOURCE  = "soso-native";
    public static final String SOSO_THIRD_SOURCE = "soso-third";
}
