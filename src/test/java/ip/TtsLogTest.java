/*
 * Checks TtsLog output under the DriverLog tag: info lines carry only the message even when a
 * throwable is passed, error lines add the throwable's stack after a newline, and getAppContext
 * returns the Robolectric application.
 */
package ip;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TtsLogTest {

    @Test
    public void onlyErrorsCarryTheirStackAndTheContextIsTheApp() {
        TtsLog.logInfo("tts start", new IllegalStateException("not shown"));
        TtsLog.logError("tts failed", new IllegalStateException("shown"));
        assertTrue(ShadowLog.getLogsForTag("DriverLog").stream().anyMatch(item -> item.type == Log.INFO
                && item.msg.equals("tts start")));
        // startsWith matches the message and the first stack line only, since the rest of the
        // trace varies.
        assertTrue(ShadowLog.getLogsForTag("DriverLog").stream().anyMatch(item -> item.type == Log.ERROR
                && item.msg.startsWith("tts failed\njava.lang.IllegalStateException: shown")));
        assertSame(RuntimeEnvironment.getApplication(), TtsLog.getAppContext());
    }
}
