package listener;

/**
 * The common type of the detection listeners; it declares no members.
 */
public interface BaseListener {
}
