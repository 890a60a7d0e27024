/*
 * Checks that JallaDexReporter's moment-click and card-switch reports reach the Omega log tag,
 * each under its own event name followed by a space and JSON that carries the page passed in.
 */
package jalladex;

import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JallaDexReporterTest {

    @Test
    public void aShareClickIsTrackedWithItsPage() {
        JallaDexReporter.reportMomentClick("trip_end");
        JallaDexReporter.reportCardSwitch("income");
        // Matching on prefix and contains keeps the check independent of any other JSON fields.
        assertTrue(ShadowLog.getLogsForTag(Omega.TAG).stream().anyMatch(item ->
                item.msg.startsWith("kf_screenshot_share_moment_ck ") && item.msg.contains("\"page\":\"trip_end\"")));
        assertTrue(ShadowLog.getLogsForTag(Omega.TAG).stream().anyMatch(item ->
                item.msg.startsWith("kf_screenshot_share_card_sw ") && item.msg.contains("\"page\":\"income\"")));
    }
}
