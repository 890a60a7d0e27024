/*
 * Fires one event through each of four reporters and checks, in call order, the line each writes
 * under the analytics SDK's log tag. Each line is the event name, a space, then a JSON object of
 * its fields. The null arguments passed here leave their keys out of the JSON instead of writing
 * them as null.
 */
package app.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import analytics.OmegaTracker;

import com.didichuxing.omega.sdk.Omega;

import data.prefs.PassportReport;
import dispatch.DispatchReporter;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventReportersTest {

    @Test
    public void eachReporterSendsItsEventWithTheKeysItHas() {
        MsgStatistics.reportPageStatistics("home", null);
        DispatchReporter.INSTANCE.reportReceiveMsg("d1", 2, 0, "", null);
        PassportReport.reportKickoff(3, null);
        OmegaTracker.trackSingleEvent("pay_sw", "k", "v");

        // Lines come back in logging order, so indexes 0 to 3 match the four calls above.
        List<String> sent = ShadowLog.getLogsForTag(Omega.TAG).stream().map(l -> l.msg).collect(Collectors.toList());
        assertTrue(sent.get(0).startsWith("hh_msg_item_sw ") && sent.get(0).contains("\"page\":\"home\""));
        // The null second argument leaves statistics_content out entirely.
        assertFalse(sent.get(0).contains("statistics_content"));
        assertTrue(sent.get(1).startsWith("hh_receive_msg_sw ") && sent.get(1).contains("\"dispatch_id\":\"d1\""));
        // With these arguments the current_dispatch key is absent.
        assertFalse(sent.get(1).contains("current_dispatch"));
        assertTrue(sent.get(2).startsWith("tech_kickoff_report ") && sent.get(2).contains("\"scene\":3"));
        // The single-event tracker writes exactly the name and a one-pair object, so the whole
        // line can be compared.
        assertEquals("pay_sw {\"k\":\"v\"}", sent.get(3));
    }
}
