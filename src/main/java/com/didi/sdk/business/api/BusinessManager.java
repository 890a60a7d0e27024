package com.didi.sdk.business.api;

/**
 * Holds the callback through which the business modules read the app's settings.
 */
public final class BusinessManager {

    private static final BusinessManager INSTANCE = new BusinessManager();

    private volatile ApiConfig.Callback callback;

    public static BusinessManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(ApiConfig.Callback callback) {
        this.callback = callback;
    }
}
