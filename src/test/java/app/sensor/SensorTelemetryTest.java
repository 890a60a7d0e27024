/*
 * Checks SensorInterruptionTracker's windowed reporting of accelerometer counts and
 * SensorEventReporter's toggle-driven sampling. Sent events are read as log messages under the
 * Omega tag. setUp clears the log and the tracker's static start time and counters, since all of
 * these are shared across tests.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SensorTelemetryTest {

    private static List<String> omegaEvents() {
        return ShadowLog.getLogsForTag("Omega").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void setUp() {
        ShadowLog.reset();
        SensorInterruptionTracker.startMillis = 0;
        SensorInterruptionTracker.resetCounters();
    }

    @Test
    public void aFullWindowReportsTheCountsAgainstTheExpectedOnes() {
        // The first check, at 1000 ms, starts the window.
        SensorInterruptionTracker.checkInterruption(1000L);
        for (int i = 0; i < 45000; i++) {
            SensorInterruptionTracker.incrementAccCount();
        }
        // 899999 ms after the start is still inside the window, so nothing is reported yet.
        SensorInterruptionTracker.checkInterruption(1000L + 899_999L);
        assertTrue(omegaEvents().isEmpty());

        // Reaching the full window sends one event comparing the 45000 counted samples with 90000
        // expected, a ratio of 0.5. It then resets the count to 0.
        SensorInterruptionTracker.checkInterruption(1000L + SensorInterruptionTracker.WINDOW_MILLIS);

        assertEquals(1, omegaEvents().size());
        String event = omegaEvents().get(0);
        assertTrue(event, event.startsWith("pub_sensor_interruption_bt "));
        assertTrue(event, event.contains("\"android_acc_real_expect\":\"45000,90000\""));
        assertTrue(event, event.contains("\"android_acc_real_ratio_expect\":\"0.5\""));
        assertEquals(0, SensorInterruptionTracker.accCount);
    }

    @Test
    public void reportingBeforeAnyWindowSendsNothing() {
        // Without a started window there is nothing to report.
        SensorInterruptionTracker.reportInterruption();
        assertTrue(omegaEvents().isEmpty());
    }

    @Test
    public void eventsAreSampledAsTheirToggleSays() {
        assertTrue(SensorEventReporter.shouldSamplePercent(100));
        assertFalse(SensorEventReporter.shouldSamplePercent(0));

        // With the toggle unset no event is sent. Once the toggle is on with a sample of 100, one
        // event is sent.
        SensorEventReporter.trackFilterInvalidLocation(new HashMap<>());
        assertTrue(omegaEvents().isEmpty());

        Apollo.setToggle("renbelia_filter_invalid_loc", true, Collections.singletonMap("sample", 100));
        SensorEventReporter.trackFilterInvalidLocation(new HashMap<>());
        assertEquals(1, omegaEvents().size());
        assertTrue(omegaEvents().get(0).startsWith("renbelia_filter_invalid_loc"));
    }
}
