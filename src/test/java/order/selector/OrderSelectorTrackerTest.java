/*
 * Checks that OrderSelectorTracker.trackCardSwitch records a hh_choose_order_card_sw event with
 * its session, order and module.
 */
package order.selector;

import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OrderSelectorTrackerTest {

    @Test
    public void aCardSwitchIsTrackedWithItsSessionOrderAndModule() {
        OrderSelectorTracker.trackCardSwitch("s-1", "o-9", 1);

        // The event is checked through Robolectric's log under the Omega tag; module 1 appears as
        // the JSON pair "module":1.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.tag.equals(Omega.TAG)
                && item.msg.contains("hh_choose_order_card_sw") && item.msg.contains("s-1")
                && item.msg.contains("o-9") && item.msg.contains("\"module\":1")));
    }
}
