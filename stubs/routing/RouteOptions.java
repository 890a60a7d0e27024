// Stand-in for the navigation SDK's route options (package routing; the SDK can't be had here):
// which kind of route the planner is asked for.
package routing;

public class RouteOptions {
    private int routeType;

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }
}
