package app.route;

/**
 * A node of a planned route, such as its destination.
 */
public class Node {
}
