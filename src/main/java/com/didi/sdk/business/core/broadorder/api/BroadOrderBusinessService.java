package com.didi.sdk.business.core.broadorder.api;

import locator.ServiceLocator;

/**
 * The broadcast-order service, as its module registers it (registry.RegisterModule); with none
 * registered it knows no page.
 */
public final class BroadOrderBusinessService {

    private static final BroadOrderBusinessService INSTANCE = new BroadOrderBusinessService();

    public final BroadOrderBusinessServiceProvider service;

    private BroadOrderBusinessService() {
        BroadOrderBusinessServiceProvider registered = ServiceLocator.getService(BroadOrderBusinessServiceProvider.class).get();
        service = registered != null ? registered : fragment -> null;
    }

    public static BroadOrderBusinessService getInstance() {
        return INSTANCE;
    }
}
