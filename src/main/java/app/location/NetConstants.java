/*
 * Holds network settings: a 30-second timeout, UTF-8 encoding, a limit of 30 retries, and primary,
 * secondary and backup POI endpoints that share one address.
 */
package app.location;

/**
 * 常量
 */
public class NetConstants {
    public static final long TIMEOUT_MS = 30 * 1000;
    public static final String ENCODING = "UTF-8";
    public static final int MAX_RETRY = 30;
    public static final String POI_URL =
            "https://poi.map.example/mapapi/locationandpoiinfo";
    public static final String POI_URL_SECONDARY = "https://poi.map.example/mapapi/locationandpoiinfo";
    public static final String POI_URL_BACKUP = "https://poi.map.example/mapapi/locationandpoiinfo";
}
