package com.didi.sdk.business.api;

/**
 * Takes the callback through which the business modules would read the app's settings. No module
 * of this app reads them back, so it is not kept.
 */
public final class BusinessManager {

    private static final BusinessManager INSTANCE = new BusinessManager();

    public static BusinessManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(ApiConfig.Callback callback) {
    }
}
