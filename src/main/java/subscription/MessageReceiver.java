package subscription;

/**
 * What a subscriber's messages are handed to.
 */
public interface MessageReceiver {
}
