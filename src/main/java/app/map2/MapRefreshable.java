package app.map2;

/**
 * A map part whose state follows the map's current view.
 */
public interface MapRefreshable {
}
