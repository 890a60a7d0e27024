package com.didi.sdk.business.api;

/**
 * The map of the app, set up once with {@link MapConfig}.
 */
public final class MapService {

    private static final MapService INSTANCE = new MapService();

    private volatile MapConfig config;

    public static MapService getInstance() {
        return INSTANCE;
    }

    public void init(MapConfig config) {
        this.config = config;
    }

    public MapConfig getConfig() {
        return config;
    }
}
