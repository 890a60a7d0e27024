package app.persist;

/**
 * One instruction of a route plan, such as a turn, told by its label.
 */
public class RouteStep {
    public String label = "";

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteStep && label.equals(((RouteStep) other).label);
    }

    @Override
    public int hashCode() {
        return label.hashCode();
    }
}
