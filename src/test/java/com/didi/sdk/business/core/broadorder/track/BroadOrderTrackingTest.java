/*
 * Checks broad-order tracking under Robolectric with the Apollo monitor toggle on. Starting page
 * tracking for an order schedules a timeout on the main looper. If tracking is not stopped first,
 * the timeout reports two error events at 5000 ms. A filtered order is reported with its reason
 * under filter_keys. Events are found by scanning Robolectric's captured log for the Omega tag.
 */
package com.didi.sdk.business.core.broadorder.track;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderTrackingTest {

    @Before
    public void turnTheMonitorOn() {
        // the monitor reads its toggle once, when it is first used
        Apollo.setToggle("kfdriver_mixing_err_report", true, Map.of("broadorder_show_timeout", 5));
    }

    /**
     * True when any Omega log line holds eventId and every one of parts.
     */
    private static boolean tracked(String eventId, String... parts) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.tag.equals(Omega.TAG) && item.msg.contains(eventId)
                && java.util.Arrays.stream(parts).allMatch(item.msg::contains));
    }

    @Test
    public void aBroadcastPageThatDoesNotOpenInTimeIsReported() {
        BroadOrderTechOmegaUtil.startBroadOrderPageTracking("o1");
        // At 4999 ms of the 5000 ms timeout nothing is reported yet. One more millisecond fires
        // it.
        ShadowLooper.idleMainLooper(4_999, TimeUnit.MILLISECONDS);
        assertFalse(tracked("tech_broadorder_err"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(tracked("tech_broadorder_err", "o1", "5000"));
        assertTrue(tracked("hh_broadorder_err_bt", "o1"));
    }

    @Test
    public void aPageThatOpensStopsTheReport() {
        BroadOrderTechOmegaUtil.startBroadOrderPageTracking("o2");
        BroadOrderTechOmegaUtil.stopBroadOrderPageTracking("o2");
        // Six seconds is past the 5000 ms timeout, so the assertion shows that stopping removed
        // the pending report.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(tracked("tech_broadorder_err", "o2"));
    }

    @Test
    public void aFilteredOrderIsTrackedWithItsReasonAsFilterKeys() {
        BroadOrderBizOmegaUtil.trackOrderFiltered("a,b", "t", 3);
        assertTrue(tracked("hh_order_filtered_en", "filter_keys", "3"));
    }
}
