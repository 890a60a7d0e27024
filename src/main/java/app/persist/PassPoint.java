package app.persist;

/**
 * A pass point of a route: its name, which keys its section, and its index on the route.
 */
public class PassPoint {
    public String name;
    public int index;
    public int inIndex;
    public int coordIndex;
    public int passFlag;
    public String passLabel;
    public int passKind;
    public String passInfo;
}
