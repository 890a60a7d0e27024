/*
 * Checks the TtsHelper speech queue. Tasks play one at a time, and a navigation text goes ahead of
 * push messages already waiting. A number, or a list with no string in it, is refused with -1. A
 * stopped task is skipped, an empty text ends in error, and fetching the engine does not stop
 * later tasks. Callbacks are read after the main looper has run.
 */
package tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.foundation.tts.queue.Priority;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsHelperTest {

    /**
     * Shared log of callbacks as the listener name plus start, done or error, in arrival order.
     */
    private final List<String> heard = new ArrayList<>();

    private TtsListener listener(String name) {
        return new TtsListener() {
            @Override
            public void onStart(int taskId) {
                heard.add(name + " start");
            }

            @Override
            public void onDone(int taskId) {
                heard.add(name + " done");
            }

            @Override
            public void onError(int taskId) {
                heard.add(name + " error");
            }
        };
    }

    @Before
    public void setUp() {
        TtsHelper.init(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        // Runs everything posted to the main looper, so queued tasks play and report before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void queuedTextsAreSpokenOneAtATimeTheMoreUrgentFirst() {
        TtsHelper.enqueue("first", Priority.PUSH_MSG, listener("first"));
        TtsHelper.enqueue("push", Priority.PUSH_MSG, listener("push"));
        TtsHelper.enqueueNavi("turn left", listener("navi"));
        idle();
        // first plays at once since the queue was empty; navi then goes before push, although push
        // was queued earlier.
        assertEquals(List.of("first start", "first done", "navi start", "navi done", "push start", "push done"), heard);
    }

    @Test
    public void onlyPlayableDataIsQueued() {
        assertEquals(-1, TtsHelper.enqueue(3.5));
        assertEquals(-1, TtsHelper.enqueue(Arrays.asList(null, 2.0)));
        // A list mixing strings, null and a number is still accepted, and it plays as a single
        // task.
        int id = TtsHelper.enqueue(Arrays.asList("a", null, 2.0, "b"), Priority.ORDER, listener("list"));
        assertNotEquals(-1, id);
        idle();
        assertEquals(List.of("list start", "list done"), heard);
    }

    @Test
    public void aStoppedTaskIsNotPlayedAndAnEmptyTextFails() {
        TtsHelper.enqueue("playing", Priority.ORDER, listener("playing"));
        int waiting = TtsHelper.enqueue("waiting", Priority.ORDER, listener("waiting"));
        // waiting is stopped while still queued, so it never starts.
        TtsHelper.stopTask(waiting);
        TtsHelper.enqueue("", Priority.ORDER, listener("empty"));
        idle();
        // The empty text still starts, but it ends with error instead of done.
        assertEquals(List.of("playing start", "playing done", "empty start", "empty error"), heard);
    }

    @Test
    public void askingForTheEngineLeavesItSpeaking() {
        TtsHelper.enqueue("first", Priority.ORDER, listener("first"));
        idle();
        // getEngine is called between tasks, and the second task must still play afterwards.
        assertNotNull(TtsHelper.getEngine());
        TtsHelper.enqueue("second", Priority.ORDER, listener("second"));
        idle();
        assertEquals(List.of("first start", "first done", "second start", "second done"), heard);
    }
}
