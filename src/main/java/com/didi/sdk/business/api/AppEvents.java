package com.didi.sdk.business.api;

/**
 * The app's own events, as {@link AppState} hands them on.
 */
public interface AppEvents {

    interface Listener {
        /**
         * The app came to the foreground (its first activity started) or went to the background
         * (its last started activity stopped).
         */
        void onForegroundChanged(boolean isForeground);
    }
}
