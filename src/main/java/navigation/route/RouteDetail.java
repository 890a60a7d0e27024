/*
 * Plain record of a route's id, name, tag and description.
 */
package navigation.route;

public class RouteDetail {
    public long routeId;
    public String routeName;
    public String routeTag;
    public String routeDesc;
}
