package app.route;

/**
 * A crossing on a planned route.
 */
public class Crossing {
}
