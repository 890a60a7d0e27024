/*
 * Mutable holder for a segment's name, code, description and durationMs.
 */
package app.navigation.route;

public class RouteSegment {

    public String name;

    public String code;

    public String description;

    public long durationMs;

}
