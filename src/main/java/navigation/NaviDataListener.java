package navigation;

/**
 * Receives the data that a navigation session produces.
 */
public interface NaviDataListener {
}
