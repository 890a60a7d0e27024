/*
 * Speaks through the TtsPlayer singleton after init and records each listener callback as text, so
 * the return value of speak and the order of callbacks can both be checked once the main looper
 * has run.
 */
package com.didi.sdk.foundation.tts.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TtsPlayerTest {

    static class Events implements TtsPlayer.Listener {
        final List<String> heard = new ArrayList<>();

        @Override public void onStart(int id) { heard.add("start " + id); }
        @Override public void onDone(int id) { heard.add("done " + id); }
        @Override public void onError(int id) { heard.add("error " + id); }
    }

    @Test
    public void spokenTextStartsThenEndsAndEmptyTextFails() {
        TtsPlayer.INSTANCE.init(RuntimeEnvironment.getApplication());
        Events events = new Events();
        assertTrue(TtsPlayer.INSTANCE.speak("hi", 1, events));
        // Empty text makes speak return false and is reported through onError for id 2, with no
        // start or done.
        assertFalse(TtsPlayer.INSTANCE.speak("", 2, events));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start 1", "done 1", "error 2"), events.heard);
        // A duration is kept for utterance 1 and is not negative.
        assertTrue(TtsPlayer.INSTANCE.getDuration(1) >= 0);
    }
}
