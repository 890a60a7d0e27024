package app.navi;

/**
 * Takes the traffic data that the server pushes during navigation.
 */
public interface TrafficPushListener {
}
