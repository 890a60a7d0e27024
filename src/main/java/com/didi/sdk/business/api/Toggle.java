package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * The app's remote toggles, read from Apollo. Apollo hands out a toggle's config as it stands and
 * tells of no later change, so a listener has nothing to be told after the current toggle, which
 * every call returns.
 */
public final class Toggle {

    public static final Toggle instance = new Toggle();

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
        return Apollo.etenwtheodwrtethrynduqcipzeph(name, defaultAllow);
    }

    public IToggle listen(String name, ToggleApi.ToggleListener listener) {
        return get(name);
    }

    /**
     * The listener gets the current toggle at once.
     */
    public void addToggleListener(String name, ToggleApi.ToggleListener listener) {
        listener.onToggleChanged(get(name));
    }
}
