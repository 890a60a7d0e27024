package traffic;

/**
 * The traffic on the rest of a route from some distance on.
 */
public class RemainTraffic {
}
