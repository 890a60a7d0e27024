/*
 * Checks that each small logging facade writes under its own tag in its own format. It also checks
 * that the download log forwards to whichever logger is installed, but only from install time on.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import analytics.TimeStat;

import app.timing.DownloadLog;

import caltevel.CalteVelLog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogFacadesTest {

    /**
     * Returns the message of the first line logged under the tag; fails if nothing was logged
     * there.
     */
    private static String line(String tag) {
        return ShadowLog.getLogsForTag(tag).get(0).msg;
    }

    @Test
    public void eachFacadeWritesItsLineUnderItsOwnName() {
        // An empty message writes nothing, which is why the walk-navigation tag ends up with one
        // line.
        CalteVelLog.logMessage("");
        CalteVelLog.logMessage("turn left");
        LogUtil2.debugMerged("Net", "ok");
        TimeStat stat = new TimeStat("decode");
        stat.start();
        stat.stop();

        assertEquals("[WALK_NAVIGATION_LINE]: turn left", line(CalteVelLog.TAG));
        assertEquals(1, ShadowLog.getLogsForTag(CalteVelLog.TAG).size());
        // The merged debug line goes under the Rabbit tag as the name, two spaces, then the text.
        assertEquals("Net  ok", line("Rabbit"));
        assertTrue(line("TimeStat").startsWith("decode: total operation: 1, process time: "));
    }

    @Test
    public void theDownloadLogGoesToTheInstalledLogger() {
        List<String> heard = new ArrayList<>();
        // Logged before any logger is installed, and it is not replayed to the logger later.
        DownloadLog.INSTANCE.log("early", null);
        DownloadLog.INSTANCE.installLogger((msg, e) -> heard.add(msg));
        try {
            DownloadLog.INSTANCE.log("late", null);
        } finally {
            // The download log is a shared instance, so its logger is cleared even when the log
            // call throws.
            DownloadLog.INSTANCE.setLogger(null);
        }
        assertEquals(List.of("late"), heard);
    }
}
