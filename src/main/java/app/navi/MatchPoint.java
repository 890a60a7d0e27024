package app.navi;

/**
 * A point of the route that the engine matched the car to, as the passing-info event reports it.
 */
public class MatchPoint {
}
