package com.didi.sdk.business.api;

/**
 * The settings type of the map service (app.map.MapService#getSettings).
 */
public interface MapServiceApi {

    interface Settings {
    }
}
