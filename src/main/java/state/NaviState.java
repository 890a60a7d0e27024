package state;

/**
 * Navigation state shared by the whole process.
 */
public class NaviState {
    /**
     * How navigation treats the pass points of a route; 0 until the app sets it.
     */
    public static int passPointNavMode;
}
