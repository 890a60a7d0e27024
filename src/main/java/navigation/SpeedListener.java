package navigation;

/**
 * Told when the car goes over the speed limit.
 */
public interface SpeedListener {
}
