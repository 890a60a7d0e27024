package app.navi;

/**
 * The traffic along the route that navigation shows.
 */
public class TrafficData {

    /**
     * The traffic of the current route.
     */
    public static class TrafficInfo {
    }
}
