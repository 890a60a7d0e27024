package ye;

import collect.CollectStatus;

/**
 * Gets how a request of the capture flow ended.
 */
public interface ResultCallback {
    void onResult(CollectStatus status);
}
