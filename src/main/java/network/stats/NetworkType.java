/*
 * String constants naming network connection kinds: none, ethernet, cellular, bluetooth, wifi and
 * unknown.
 */
package network.stats;

public interface NetworkType {
    public final static String NONE = "none";
    public final static String ETHERNET = "ethernet";
    public final static String CELLULAR = "cellular";
    public final static String BLUETOOTH = "bluetooth";
    public final static String WIFI = "wifi";
    public final static String UNKNOWN = "unknown";
}
