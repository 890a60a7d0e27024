package com.didi.sdk.business.api;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Whether the app is in the foreground. {@link ActivityService} counts the started activities and
 * reports each change here.
 */
public final class AppState {

    private static final AppState INSTANCE = new AppState();

    private final Set<AppEvents.Listener> listeners = new CopyOnWriteArraySet<>();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void registerListener(AppEvents.Listener listener) {
        listeners.add(listener);
    }

    void onForegroundChanged(boolean isForeground) {
        for (AppEvents.Listener listener : listeners) {
            listener.onForegroundChanged(isForeground);
        }
    }
}
