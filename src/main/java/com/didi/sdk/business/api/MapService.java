package com.didi.sdk.business.api;

/**
 * The map of the app, set up once with {@link MapConfig}. The map and place-search SDKs that would
 * read the config are not rebuilt here and no page of the app reads it, so it is not kept.
 */
public final class MapService {

    private static final MapService INSTANCE = new MapService();

    public static MapService getInstance() {
        return INSTANCE;
    }

    public void init(MapConfig config) {
    }

    public MapConfig getConfig() {
        return config;
    }
}
