package app.route;

/**
 * A segment of a planned route.
 */
public class Segment {
}
