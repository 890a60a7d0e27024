package app.navigation.route;

/**
 * A point that a planned route must pass on its way.
 */
public class ViaPoint {
}
