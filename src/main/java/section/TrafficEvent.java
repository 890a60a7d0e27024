package section;

/**
 * The segment of a route where a traffic event lies.
 */
public class TrafficEvent extends RouteSegment {
}
