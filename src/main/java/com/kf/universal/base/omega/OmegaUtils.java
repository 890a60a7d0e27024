/*
 * Sends analytics events through the Omega SDK and adds the current order's business id, order id,
 * status, car level and source to every event while OrderStore holds pay params. When it holds
 * none, the event goes out with the caller's map unchanged, which may be null.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类
 */
public class OmegaUtils {

    public static void trackOrderEvent(String key, @Nullable Map<String, Object> val) {
        final UniversalPayParams payParams = OrderStore.instance.getPayParams();
        if (payParams != null) {
            if (val == null) {
                val = new HashMap<>();
            }
            val.put("business_id", payParams.bid);
            val.put("order_id", payParams.oid);
            val.put("order_status", payParams.orderStatus);
            val.put("carlevel", payParams.carLevel);
            val.put("source", payParams.isPrepay ? 1 : payParams.source);
        }
        Omega.trackEvent(key, val);
    }

    public static void trackEvent(String key) {
        trackOrderEvent(key, null);
    }

    public static void trackEvent(String key, Map<String, Object> val) {
        // Copies the map so that the order fields written by trackOrderEvent do not show up in the
        // caller's own map.
        trackOrderEvent(key, val == null ? null : new HashMap<>(val));
    }
}
