package section;

/**
 * A segment of a route.
 */
public class RouteSegment {
}
