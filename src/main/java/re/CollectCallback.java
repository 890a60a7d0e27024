package re;

import com.didi.safety.onesdk.CollectResult;

/**
 * Gets the result of a capture flow (if_.SdkEntry#setPendingCallback).
 */
public interface CollectCallback {
    void onResult(CollectResult result);
}
