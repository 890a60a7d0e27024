package a2;

/**
 * The common type of the protocol's message type tables.
 */
public interface VerifyTypeBase {
}
