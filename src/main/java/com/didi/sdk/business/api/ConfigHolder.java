package com.didi.sdk.business.api;

/**
 * The state detection page's settings.
 */
public final class ConfigHolder {

    private static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ConfigHolder instance() {
        return INSTANCE;
    }

    /**
     * The description of an item that has none: none is set, so such an item shows none.
     */
    public String defaultDesc() {
        return "";
    }
}
