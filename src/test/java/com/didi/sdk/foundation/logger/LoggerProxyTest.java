/*
 * Checks the logger singleton's output through Robolectric's ShadowLog: tagged and untagged calls,
 * the level filter of a non-debuggable config, a null message, and the refusal of a config built
 * without a context.
 */
package com.didi.sdk.foundation.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import com.didi.sdk.business.api.LogConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class LoggerProxyTest {

    private static List<String> lines(String tag) {
        // Each entry becomes its numeric priority followed by its message, such as Log.ERROR + "
        // failed".
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.type + " " + l.msg).collect(Collectors.toList());
    }

    @Test
    public void appStartSetsTheLoggerUpAndReleaseBuildsDropDebugLines() {
        // the app's start hands the log config (not debuggable here) to the logger
        LoggerProxy logger = LoggerProxy.getInstance();
        logger.logErrorTagged("T", "failed");
        logger.logWtfMessageB("broken");
        logger.logDebugTagged("T", "details");
        // A null message is still logged; the assertion below expects the text "null".
        logger.logInfoMessage(null);

        // The debug line for tag T is dropped; only the error line remains.
        assertEquals(List.of(Log.ERROR + " failed"), lines("T"));
        // Calls without a tag are logged under "default", in call order.
        assertEquals(List.of(Log.ASSERT + " broken", Log.INFO + " null"), lines("default"));
    }

    @Test
    public void configWithoutContextIsRefused() {
        // A config built with no context makes initialize throw a NullPointerException with this
        // exact message.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> LoggerProxy.getInstance().initialize(new LogConfig.Builder().build()));
        assertEquals("The context of logger shouldn't be null.", e.getMessage());
    }
}
