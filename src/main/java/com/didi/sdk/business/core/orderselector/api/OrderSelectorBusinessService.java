package com.didi.sdk.business.core.orderselector.api;

import locator.ServiceLocator;

/**
 * The order selector's service, as its module registers it (registry.RegisterModule); with none
 * registered it knows no page.
 */
public final class OrderSelectorBusinessService {

    private static final OrderSelectorBusinessService INSTANCE = new OrderSelectorBusinessService();

    public final OrderSelectorBusinessServiceProvider service;

    private OrderSelectorBusinessService() {
        OrderSelectorBusinessServiceProvider registered = ServiceLocator.getService(OrderSelectorBusinessServiceProvider.class).get();
        service = registered != null ? registered : fragment -> null;
    }

    public static OrderSelectorBusinessService getInstance() {
        return INSTANCE;
    }
}
