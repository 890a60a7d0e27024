package com.didi.sdk.business.api;

/**
 * The navigation of a trip.
 */
public final class NaviSession {

    private static final NaviSession INSTANCE = new NaviSession();

    public static NaviSession getInstance() {
        return INSTANCE;
    }

    /**
     * Makes sure that fixes are coming, so that the route starts from where the driver is.
     */
    public void prepare() {
        LocationProvider.getInstance().requestUpdates();
    }
}
