package com.didi.sdk.business.api;

import com.didi.sdk.foundation.net.NetSpiDepsApi;

/**
 * The hosts of the app's servers. All of them are the one server that the net module is pointed
 * at (the system property net.base_url, this machine by default).
 */
public final class HostConfig {

    public static final HostConfig instance = new HostConfig();

    public static HostConfig getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return NetSpiDepsApi.getDefaultBaseUrl();
    }

    /** The environment the requests go to, named by its host. */
    public String getCurrentHost() {
        return getBaseUrl();
    }

    public String getApiUrl() {
        return getBaseUrl();
    }

    public String getCyborgUrl() {
        return getBaseUrl();
    }

    public String getFeatureUrl() {
        return getBaseUrl();
    }

    public String getPayHost() {
        return getBaseUrl();
    }

    public String getMasHost() {
        return getBaseUrl();
    }

    public String getOmegaHost() {
        return getBaseUrl();
    }
}
