/*
 * Checks that the speech logger's static threshold drops messages below it and passes those at or
 * above it, writing each under the logback tag with a "speech|" and tab prefix.
 */
package app.speech;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SpeechLogger2Test {

    @After
    public void tearDown() {
        // The level is static, so it is set back to DEBUG after each test to keep INFO from
        // reaching later tests.
        SpeechLogger2.setLogLevel(Log.DEBUG);
    }

    @Test
    public void eachLevelPassesTheThresholdAtItsOwnLevel() {
        // Clears captured lines so that index 0 below is this test's first line.
        ShadowLog.reset();
        SpeechLogger2.setLogLevel(Log.INFO);
        SpeechLogger2.logDebug("d");
        SpeechLogger2.logVerbose("v");
        SpeechLogger2.logInfo("i");
        SpeechLogger2.logWarn("w");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("logback");
        // Debug and verbose fall below INFO, so only the info and warn lines are kept.
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("speech|\ti", logs.get(0).msg);
        assertEquals(Log.WARN, logs.get(1).type);
    }
}
