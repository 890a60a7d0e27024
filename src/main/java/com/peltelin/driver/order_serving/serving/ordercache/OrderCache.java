package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderLateControl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The orders of the trip in progress, by id, and which of them the driver serves now. The serving
 * screen is opened for an order put here.
 */
public final class OrderCache {

    public static final OrderCache instance = new OrderCache();

    private final Map<String, NOrderInfo> orders = new ConcurrentHashMap<>();
    private volatile String currentOrderId;

    private OrderCache() {
    }

    public static OrderCache getInstance() {
        return instance;
    }

    /** Keeps the order; the first order kept becomes the current one. */
    public void putOrder(NOrderInfo order) {
        orders.put(order.mOrderId, order);
        if (currentOrderId == null || !orders.containsKey(currentOrderId)) {
            currentOrderId = order.mOrderId;
        }
    }

    /** Makes the kept order with this id the current one. */
    public void setCurrentOrder(String oid) {
        if (oid != null && orders.containsKey(oid)) {
            currentOrderId = oid;
        }
    }

    public NOrderInfo getCurrentOrder() {
        String oid = currentOrderId;
        return oid == null ? null : orders.get(oid);
    }

    public NOrderInfo getOrder() {
        return getCurrentOrder();
    }

    public NOrderInfo getOrderInfo() {
        return getCurrentOrder();
    }

    public NOrderInfo getOrder(String oid) {
        return findOrder(oid);
    }

    public NOrderInfo findOrder(String oid) {
        return oid == null ? null : orders.get(oid);
    }

    public void updateOrderStatus(String oid, int status) {
        NOrderInfo order = findOrder(oid);
        if (order != null) {
            order.mStatus = status;
        }
    }

    public void setLateControl(String oid, OrderLateControl lateControl) {
        NOrderInfo order = findOrder(oid);
        if (order != null) {
            order.lateControl = lateControl;
        }
    }

    public boolean isEmpty() {
        return orders.isEmpty();
    }

    /** Forgets every order, when the trip ends. */
    public void clear() {
        orders.clear();
        currentOrderId = null;
    }
}
