package com.didi.sdk.business.api;

/**
 * The settings that the business modules ask the app for, through {@link BusinessManager}.
 */
public interface ApiConfig {

    interface Callback {
        String getNoModuleCode();

        String getPayHost();

        String getStyle();

        int getVersion();
    }
}
