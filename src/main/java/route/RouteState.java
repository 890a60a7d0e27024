package route;

/**
 * The state of one route of a navigation session.
 */
public class RouteState {
}
