/*
 * Checks how OmegaUtils enriches events. trackOrderEvent adds data from the order held in
 * OrderStore, and trackEvent sends its map as given, logged as the event name followed by the map
 * in JSON. OrderStore.instance is shared, so tearDown clears its pay params after each test.
 */
package com.kf.universal.base.omega;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OmegaUtilsTest {

    @After
    public void tearDown() {
        OrderStore.instance.setPayParams(null);
    }

    @Test
    public void eventsCarryThePaidOrderAndAPrepayIsSourceOne() {
        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.source = 3;
        params.isPrepay = true;
        // The order is stored first, because trackOrderEvent reads it at call time.
        OrderStore.instance.setPayParams(params);
        Map<String, Object> val = new HashMap<>();
        val.put("source", 7);

        OmegaUtils.trackOrderEvent("kf_pay_sw", val);

        // The map is changed in place. The prepay order turns the event's source 7 into 1, not the
        // order's 3, and its oid is added as order_id.
        assertEquals(1, val.get("source"));
        assertEquals("o1", val.get("order_id"));
    }

    @Test
    public void withoutAnOrderTheEventGoesOutAsGiven() {
        ShadowLog.reset();
        OmegaUtils.trackEvent("kf_pay_ck", Map.of("a", 1));
        // The first line under this tag is the event name, a space, then the map as JSON. No
        // order_id is added.
        String event = ShadowLog.getLogsForTag("Omega").get(0).msg;
        assertTrue(event, event.startsWith("kf_pay_ck ") && event.contains("\"a\":1") && !event.contains("order_id"));
    }
}
