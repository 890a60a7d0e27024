/*
 * Checks the trip-end events by reading what the tracker writes to the Robolectric log under the
 * "Omega" tag. Each message is the event name, a space, then JSON parameters. setUp resets the
 * captured log so that each test's events start at index zero.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate;

import static org.junit.Assert.assertTrue;

import com.peltelin.driver.order_serving.ServingOmegaUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The trip-end page's events. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateUtilTest {

    /**
     * Keeps only the message text in emission order, so get(0) is the test's first event.
     */
    private static List<String> events() {
        return ShadowLog.getLogsForTag("Omega").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        ShadowLog.reset();
    }

    @Test
    public void theOptionStateIsOneOnlyForOne() {
        EvaluateUtil.reportOptionState(1);
        EvaluateUtil.reportOptionState(7);
        List<String> events = events();
        // State 1 is logged as 1 and any other value, such as 7, as 0. This event carries no
        // order_id key.
        assertTrue(events.get(0), events.get(0).startsWith("hh_tripfinish_price_ck ")
                && events.get(0).contains("\"option_state\":1") && !events.get(0).contains("order_id"));
        assertTrue(events.get(1), events.get(1).contains("\"option_state\":0"));
    }

    @Test
    public void theBlackCardClickCarriesThePageAndOrder() {
        // The black-card click event lives on ServingOmegaUtil, yet it belongs to this page and
        // logs both arguments, as page and order_id.
        ServingOmegaUtil.trackBlackCard("trip_end", "o1");
        String event = events().get(0);
        assertTrue(event, event.startsWith("hh_tripfinish_black_ck ")
                && event.contains("\"page\":\"trip_end\"") && event.contains("\"order_id\":\"o1\""));
    }
}
