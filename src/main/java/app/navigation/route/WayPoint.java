package app.navigation.route;

/**
 * A stopover of a route, as its provider lists them.
 */
public class WayPoint {
}
