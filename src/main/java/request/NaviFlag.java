package request;

/**
 * The flags of a navigation request; mode is the navigation mode it asks for.
 */
public class NaviFlag {
    public int mode;

    public int getMode() {
        return mode;
    }
}
