package app.plan;

/**
 * One of the routes that the route plan offers.
 */
public class RouteDescriptor {
}
