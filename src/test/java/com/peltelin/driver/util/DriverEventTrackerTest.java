/*
 * Checks the tracker's view of the current order, which it reads from the shared order cache, and
 * the optional status field of the order-info click event. The page name is derived from the
 * cached order's status at lookup time. Changing the status on the cached object therefore changes
 * the name without putting the order again.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DriverEventTrackerTest {

    @After
    public void tearDown() {
        // The cache is a singleton, so without this the order put here would stay current for
        // later tests.
        OrderCache.getInstance().clear();
    }

    /**
     * Returns the newest message under the event tag, so each assertion sees the event just
     * emitted.
     */
    private static String lastEvent() {
        var logs = ShadowLog.getLogsForTag("Omega");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void thePageFollowsTheCurrentOrdersStatus() {
        // With no cached order the page name is an empty string, not null.
        assertEquals("", DriverEventTracker.getCurrentPageName());
        NOrderInfo order = new NOrderInfo();
        order.mOrderId = "o1";
        order.mStatus = NOrderInfo.STATUS_WAITING;
        OrderCache.getInstance().putOrder(order);
        // A waiting order maps to this fixed page name.
        assertEquals("等待乘客页", DriverEventTracker.getCurrentPageName());
        // The cached instance is mutated in place. Status 3 has no page name, yet getOrderInfo
        // still returns the order.
        order.mStatus = 3;
        assertEquals("", DriverEventTracker.getCurrentPageName());
        assertEquals("o1", DriverEventTracker.getOrderInfo().mOrderId);
    }

    @Test
    public void noStatusLeavesTheOrderStatusOut() {
        // A status of -1 leaves the order_status key out, while 2 is written as a JSON number.
        DriverEventTracker.trackOrderInfoImCk("p", "o1", "t", -1);
        assertFalse(lastEvent(), lastEvent().contains("order_status"));
        DriverEventTracker.trackOrderInfoImCk("p", "o1", "t", 2);
        assertTrue(lastEvent(), lastEvent().contains("\"order_status\":2"));
    }
}
