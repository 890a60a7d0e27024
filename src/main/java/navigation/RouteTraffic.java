package navigation;

/**
 * The traffic of a route.
 */
public class RouteTraffic {
    public static class Info {
    }
}
