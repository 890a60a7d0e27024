/*
 * Named, described route cost record whose string id can be parsed to a long.
 */
package navroute;

import navi.util.Logger2;

public class SimpleRoute extends RouteCost {
    public final String routeId;
    public final String routeName;
    public final String routeDesc;

    public SimpleRoute(String routeId, String routeName, String routeDesc) {
        this.routeId = routeId;
        this.routeName = routeName;
        this.routeDesc = routeDesc;
    }

    /**
     * Returns the id as a long, so "42" gives 42; a null or non-numeric id such as "r1" is logged
     * and yields 0, which callers cannot tell apart from a real "0".
     */
    public long parseRouteId() {
        long result = 0;
        try {
            result = Long.parseLong(routeId);
        } catch (Exception e) {
            Logger2.log(
                "SimpleRoute", "parse route id to long failed! " + routeId);
        }
        return result;
    }
}
