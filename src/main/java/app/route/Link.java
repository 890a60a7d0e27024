package app.route;

/**
 * A road link of a planned route.
 */
public class Link {
}
