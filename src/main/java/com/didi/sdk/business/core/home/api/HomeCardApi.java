package com.didi.sdk.business.core.home.api;

import locator.ServiceLocator;

/**
 * The home page's cards, as the module that shows them registers them (registry.RegisterModule);
 * with none registered there is nothing to refresh.
 */
public interface HomeCardApi {

    /** Draws the cards again with what they hold now. */
    void refresh();

    static HomeCardApi getInstance() {
        HomeCardApi api = ServiceLocator.getService(HomeCardApi.class).get();
        return api != null ? api : () -> { };
    }
}
