package appconfig;

/**
 * The app's map settings.
 */
public final class MapUtils {

    /** The navigation business of this app: its map product (598). */
    public static final int BIZ_TYPE = 598;

    private MapUtils() {
    }

    public static int getBizType() {
        return BIZ_TYPE;
    }
}
