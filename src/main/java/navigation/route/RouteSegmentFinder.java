/*
 * Lookup contract returning the route segments stored under a string key.
 */
package navigation.route;

import java.util.List;

public interface RouteSegmentFinder {
    List<RouteSegment> findSegments(String key);
}
