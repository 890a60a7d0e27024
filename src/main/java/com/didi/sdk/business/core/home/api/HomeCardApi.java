package com.didi.sdk.business.core.home.api;

import locator.ServiceLocator;

/**
 * The home page's cards, as the module that shows them registers them (registry.RegisterModule);
 * with none registered there is nothing to refresh.
 */
public interface HomeCardApi {

    /** Fetches the cards again and redraws them. */
    void refresh();

    static HomeCardApi getInstance() {
        HomeCardApi api = ServiceLocator.getService(HomeCardApi.class).get();
        return api != null ? api : () -> { };
    }
}
