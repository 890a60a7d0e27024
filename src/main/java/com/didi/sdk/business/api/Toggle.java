package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's remote toggles, read from Apollo. A listener gets the toggle as it stands, then each
 * change that Apollo tells of.
 */
public final class Toggle {

    public static final Toggle instance = new Toggle();

    private final Map<String, List<ToggleApi.ToggleListener>> listeners = new ConcurrentHashMap<>();

    private Toggle() {
        Apollo.addToggleChangedListener(name -> {
            List<ToggleApi.ToggleListener> named = listeners.get(name);
            if (named != null) {
                for (ToggleApi.ToggleListener listener : named) {
                    listener.onToggleChanged(get(name));
                }
            }
        });
    }

    public static Toggle getInstance() {
        return instance;
    }

    public IToggle get(String name) {
        return Apollo.getToggle(name);
    }

    /**
     * A toggle that Apollo does not know is allowed as defaultAllow says.
     */
    public IToggle getToggle(String name, boolean defaultAllow, ToggleApi.ToggleListener listener) {
        register(name, listener);
        return Apollo.getToggle(name, defaultAllow);
    }

    public IToggle listen(String name, ToggleApi.ToggleListener listener) {
        register(name, listener);
        return get(name);
    }

    /**
     * The listener gets the current toggle at once.
     */
    public void addToggleListener(String name, ToggleApi.ToggleListener listener) {
        register(name, listener);
        listener.onToggleChanged(get(name));
    }

    private void register(String name, ToggleApi.ToggleListener listener) {
        if (listener != null) {
            listeners.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>()).add(listener);
        }
    }
}
