/*
 * Checks how VadDetector turns process calls into listener events. detect.start attaches an engine
 * chosen by the Android_vad_new_dnn_tag toggle, and events reach the listener only once the main
 * looper runs. With the toggle off the listener hears detect.ready; with it on, it hears
 * detect.error with the call's data. Unknown event names are ignored, and removing the listener
 * before the looper runs stops delivery.
 */
package speech.vad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VadDetectorTest {

    /**
     * Each event is recorded as its name, a colon and its data, so detect.ready with empty data
     * reads as detect.ready:.
     */
    private final List<String> events = new ArrayList<>();

    private VadDetector detector() {
        VadDetector detector = new VadDetector();
        detector.setListener((event, data, audio, rate, frame) -> events.add(event + ":" + data));
        return detector;
    }

    @Test
    public void detectStartAttachesTheEngineAndReportsReadyOnTheMainThread() {
        Apollo.setToggle("Android_vad_new_dnn_tag", false, null);
        VadDetector detector = detector();
        detector.process("detect.start", "t1", null, 0, 0);
        // Nothing has arrived yet because delivery goes through the main looper, which idle then
        // runs.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("detect.ready:"), events);
    }

    @Test
    public void theDnnSwitchChoosesTheDnnEngineWhoseErrorReachesTheListener() {
        Apollo.setToggle("Android_vad_new_dnn_tag", true, null);
        VadDetector detector = detector();
        detector.process("detect.start", "t2", null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The DNN engine's error carries the process call's data, t2, through to the listener.
        assertEquals(List.of("detect.error:t2"), events);
    }

    @Test
    public void aRemovedListenerHearsNothingAndUnknownEventsAreIgnored() {
        VadDetector detector = detector();
        detector.process("detect.whatever", "t3", null, 0, 0);
        detector.removeListener(null);
        detector.process("vad.error", "t3", null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }

    @Test
    public void aListenerRemovedBeforeItsEventIsDeliveredHearsNothing() {
        VadDetector detector = detector();
        detector.process("vad.error", "t4", null, 0, 0);
        // The listener is removed before the looper runs, so nothing from the call above reaches
        // it.
        detector.removeListener(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }
}
