package app.navi;

/**
 * Navigation data that the engine hands out.
 */
public class NavigationInfo {
    /**
     * The traffic that a voice prompt tells of.
     */
    public static class TrafficInfo {
    }
}
