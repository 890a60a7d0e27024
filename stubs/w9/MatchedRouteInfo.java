// Stand-in for the closed navigation SDK's matched-route result (package w9, an encoded name kept
// as its callers use it): what the engine matched the car to. Its callers only pass it along.
package w9;

public class MatchedRouteInfo {
}
