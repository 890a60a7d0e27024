package com.didi.sdk.business.api;

/**
 * The state of the location service: the config it was started with.
 */
public final class LocationInfo {

    private final LocationConfig config;

    LocationInfo(LocationConfig config) {
        this.config = config;
    }

    public LocationConfig getConfig() {
        return config;
    }
}
