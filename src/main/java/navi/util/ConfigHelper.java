package navi.util;

/**
 * Navigation's location settings.
 */
public final class ConfigHelper {
    /**
     * Whether the current location comes from the location SDK's cache rather than from a request
     * to the location manager.
     */
    public static boolean newLocationEnabled = false;

    /**
     * How long a cached fix stays valid, in seconds.
     */
    public static int locationValidSeconds = 30;

    private ConfigHelper() {
    }

    public static boolean isNewLocationEnabled() {
        return newLocationEnabled;
    }

    public static int getLocationValidSeconds() {
        return locationValidSeconds;
    }
}
