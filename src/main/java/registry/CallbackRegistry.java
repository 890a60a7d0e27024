package registry;

import app.route.JsonCallback;

/**
 * The result callback that the face check answers to: the last one registered.
 */
public final class CallbackRegistry {
    private static volatile JsonCallback callback;

    private CallbackRegistry() {
    }

    public static void register(JsonCallback cb) {
        callback = cb;
    }
}
