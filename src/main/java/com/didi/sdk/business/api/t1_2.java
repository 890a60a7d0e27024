package com.didi.sdk.business.api;

/**
 * The settings type of the map service (app.map.MapService#getSettings).
 */
public interface t1_2 {

    interface Settings {
    }
}
