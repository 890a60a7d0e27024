package app.navi;

/**
 * How the engine matched the car to a route, handed on with route choices and requests.
 */
public class MatchInfo {
}
