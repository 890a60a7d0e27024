package poi;

/**
 * How close, in dp, a point must be to count as sensed at a map zoom level.
 */
public class SensingRadius {

    /**
     * The radius ZoomConfig gives the level; 0 for a level it does not map.
     */
    public static float getRadius(int zoomLevel) {
        return ZoomConfig.getValueForLevel(zoomLevel);
    }

    /**
     * The radius for the departure point linked to the map: ZoomConfig's default at every level.
     */
    public static float getDepartureRadius(int zoomLevel) {
        return ZoomConfig.getDefaultValue();
    }
}
