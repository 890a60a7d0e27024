/*
 * Registers and removes Uri callbacks; registering also takes an int argument.
 */
package app.api2;

import android.net.Uri;

public interface CallbackRegistry {
    void addCallback(int i, UriCallback callback);
    void removeCallback(UriCallback callback);

    public interface UriCallback {
        void onUri(Uri uri);
    }
}
