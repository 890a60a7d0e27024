/*
 * Keeps the trip's orders in a concurrent map by order id, beside the id of the order served now;
 * the getters for the current, default and active order all resolve that id against the map.
 * putOrder and setCurrentOrder move the current id, while removeOrder leaves it, so after the
 * current order is removed getCurrentOrder and getOrderId give null until another order is put or
 * chosen. Status and waiting-data updates change the kept order objects in place.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.model.OrderLateControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.speech.serving.ServingInfo;

/**
 * The orders of the trip in progress, by id, and which of them the driver serves now. The serving
 * screen is opened for an order put here. As the trip's {@link ServingInfo}, what the orders don't
 * carry (free params, status texts, source, region) is null.
 */
public final class OrderCache implements ServingInfo {

    public static final OrderCache instance = new OrderCache();

    /**
     * Keys are each order's mOrderId at put time; ConcurrentHashMap takes no null key, so a put
     * order must have an id.
     */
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
        // The id moves to the new order only when none is set or the current one was removed: put
        // A, put B keeps A; remove A, put C makes C current.
        if (currentOrderId == null || !orders.containsKey(currentOrderId)) {
            currentOrderId = order.mOrderId;
        }
    }

    /** Makes the kept order with this id the current one. */
    public void setCurrentOrder(String oid) {
        // Null or unknown ids are ignored, so the current order never points at an order that is
        // not kept.
        if (oid != null && orders.containsKey(oid)) {
            currentOrderId = oid;
        }
    }

    public NOrderInfo getCurrentOrder() {
        // The volatile id is read once, so the null check and the lookup see the same id.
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

    /**
     * The current id is left as it was, even when it names the removed order.
     */
    public void removeOrder(String oid) {
        if (oid != null) {
            orders.remove(oid);
        }
    }

    @Override
    public String getParam(String key) {
        return null;
    }

    @Override
    public String getOrderId() {
        NOrderInfo order = getCurrentOrder();
        return order == null ? null : order.mOrderId;
    }

    @Override
    public NOrderInfo getDefaultOrder() {
        return getCurrentOrder();
    }

    @Override
    public NOrderInfo getActiveOrder() {
        return getCurrentOrder();
    }

    @Override
    public List<NOrderInfo> listOrders(String excludeId) {
        List<NOrderInfo> list = new ArrayList<>(orders.values());
        // The result is a fresh copy; a null excludeId removes nothing, as equals(null) is false.
        list.removeIf(order -> order.mOrderId.equals(excludeId));
        return list;
    }

    @Override
    public String getServiceType() {
        NOrderInfo order = getCurrentOrder();
        return order == null ? null : String.valueOf(order.serviceType);
    }

    @Override
    public String getStatus() {
        NOrderInfo order = getCurrentOrder();
        return order == null ? null : String.valueOf(order.mStatus);
    }

    @Override
    public String getStatusDesc(String scene) {
        return null;
    }

    @Override
    public String getSource() {
        return null;
    }

    @Override
    public String getRegion(String domain) {
        return null;
    }

    @Override
    public boolean isValid(String orderId) {
        // Valid means kept and in service, status 1 to 4.
        NOrderInfo order = findOrder(orderId);
        return order != null && order.isInService();
    }

    /** The driver's phone for the current order. */
    @Override
    public void setPhone(String phone) {
        NOrderInfo order = getCurrentOrder();
        if (order != null) {
            order.driverPhone = phone;
        }
    }

    @Override
    public void setOrderStatus(String orderId, String status) {
        // A status that is not a decimal integer, or null, throws NumberFormatException.
        updateOrderStatus(orderId, Integer.parseInt(status));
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
