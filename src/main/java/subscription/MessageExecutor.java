package subscription;

/**
 * Where a subscriber's messages are handed over (a thread of its choice), set with
 * SubscriptionHub.Subscription#setExecutor.
 */
public interface MessageExecutor {
}
