package com.didi.sdk.business.core.broadorder.api.model;

import app.order.OrderInfoProvider;

/**
 * The order being served, as the order filters and the location report see it.
 */
public class FilterOrder {
    public String oid;
    public int status;

    public static FilterOrder from(OrderInfoProvider order) {
        FilterOrder filterOrder = new FilterOrder();
        filterOrder.oid = order.getOrderId();
        filterOrder.status = order.getOrderState();
        return filterOrder;
    }
}
