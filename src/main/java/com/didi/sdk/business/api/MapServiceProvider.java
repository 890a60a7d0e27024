package com.didi.sdk.business.api;

/**
 * The types that the map service (app.map.MapService) is opened with and that orders give it.
 */
public interface MapServiceProvider {

    /** The options that the map is opened and closed with. */
    interface Options {
    }

    /** A place on an order's route. */
    interface Poi {
    }
}
