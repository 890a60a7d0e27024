package section;

/**
 * A named stretch of a route, told apart by its id.
 */
public class RouteSection {
    public int id;
    public String name;
}
