package subscription;

import dispatch.DispatchTask;

/**
 * Takes the delivery tasks that a subscription builds.
 */
public interface MessageHandler {
    void handle(Object target, DispatchTask task);
}
