package navigation;

import app.navigation.route.RouteSegment;

/**
 * Who asks the router for routes, with the extra data that it passes on.
 */
public class RouteQuery extends RouteSegment {
    public String extra;
}
