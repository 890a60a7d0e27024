package com.peltelin.driver.order_serving;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

/**
 * The order that the serving module works on, for the other modules.
 */
public final class OrderServingClient {

    private OrderServingClient() {
    }

    public static NOrderInfo getCurrentOrder() {
        return OrderCache.getInstance().getCurrentOrder();
    }

    public static NOrderInfo getCurrentOrderInfo() {
        return OrderCache.getInstance().getCurrentOrder();
    }
}
