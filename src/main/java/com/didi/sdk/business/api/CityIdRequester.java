package com.didi.sdk.business.api;

/**
 * Asks for the driver's city id.
 */
public interface CityIdRequester {

    interface Callback {
        void onCityIdReceived(String cityId);

        void onRequestFailed();
    }
}
