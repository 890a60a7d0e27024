/*
 * Registers a nullable listener for a trip's outcome (success, cancel, or an error with a non-null
 * message), and reports finish and liveness.
 */
package app.speech.serving;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ServingCallback {

    void setListener(@Nullable Listener listener);

    void onFinish();

    boolean isAlive();

    interface Listener {
        void onSuccess();

        void onCancel();

        void onError(@NonNull String msg);
    }
}
