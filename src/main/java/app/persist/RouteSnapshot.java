package app.persist;

/**
 * Told the state of the route that the engine navigates.
 */
public interface RouteSnapshot {
}
