package com.didi.sdk.business.api;

/**
 * The listeners of the network's state.
 */
public interface NetworkApi {

    interface Listeners {
        interface AvailabilityListener {
            void onAvailabilityChanged(boolean isNetworkAvailable);
        }
    }
}
