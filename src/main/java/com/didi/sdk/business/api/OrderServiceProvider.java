package com.didi.sdk.business.api;

/**
 * What the order services need to know of an order.
 */
public interface OrderServiceProvider {

    interface OrderInfo {
        int getServiceType();

        int getVehicleLevel();
    }
}
