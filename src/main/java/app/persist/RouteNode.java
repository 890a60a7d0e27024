package app.persist;

/**
 * A node of a route plan, and the route node it belongs to.
 */
public class RouteNode {
    public RouteNode route;

    public RouteNode getRoute() {
        return route;
    }
}
