// Stand-in for the closed navigation SDK's traffic-event route request (package z9, an encoded name
// kept as its callers use it). Its callers only pass it along.
package z9;

public class RouteRequest {
}
