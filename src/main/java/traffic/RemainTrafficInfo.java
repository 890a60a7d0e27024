package traffic;

/**
 * The guidance engine's summary of the traffic on the rest of a route.
 */
public class RemainTrafficInfo {
}
