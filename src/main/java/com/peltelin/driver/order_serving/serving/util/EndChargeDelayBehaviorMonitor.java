package com.peltelin.driver.order_serving.serving.util;

import android.os.SystemClock;

import com.didi.sdk.business.api.EventTracker;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches a driver who has reached the destination but goes on charging: from the first distance
 * update within {@link #ARRIVED_DISTANCE} metres of the destination, a check a minute or more later
 * reports the delay, once an order.
 */
public final class EndChargeDelayBehaviorMonitor {

    static final int ARRIVED_DISTANCE = 50;
    static final long DELAY_MILLIS = 60_000L;

    private static final Map<String, Long> ARRIVED_AT = new ConcurrentHashMap<>();
    private static final Set<String> REPORTED = ConcurrentHashMap.newKeySet();

    private final String orderId;
    private final int distance;

    private EndChargeDelayBehaviorMonitor(String orderId, int distance) {
        this.orderId = orderId;
        this.distance = distance;
    }

    /** A monitor while the order is taken to its destination and is within reach of it, else null. */
    public static EndChargeDelayBehaviorMonitor create(NOrderInfo order, int distance) {
        if (order == null || order.mOrderId == null || order.getStage() != NOrderInfo.STATUS_SENDOFF
                || distance < 0 || distance > ARRIVED_DISTANCE) {
            return null;
        }
        return new EndChargeDelayBehaviorMonitor(order.mOrderId, distance);
    }

    public void check() {
        long now = SystemClock.elapsedRealtime();
        Long since = ARRIVED_AT.putIfAbsent(orderId, now);
        if (since != null && now - since >= DELAY_MILLIS && REPORTED.add(orderId)) {
            Map<String, Object> params = new HashMap<>();
            params.put("order_id", orderId);
            params.put("distance", distance);
            params.put("delay_seconds", (now - since) / 1000);
            EventTracker.getInstance().track("hh_end_charge_delay_bt", params);
        }
    }
}
