/*
 * Checks that a wake scene presenter takes its retain time from its host only while a scene is
 * active. It holds the scene and voice presenter given on enter, and lets them go on exit or when
 * the voice presenter is destroyed.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import voice.VoiceAssistView;
import voice.VoicePresenter;

@RunWith(RobolectricTestRunner.class)
public class WakeScenePresenterTest {

    /**
     * Minimal concrete presenter that ignores action results and records voice events.
     */
    static class Presenter extends WakeScenePresenter {
        final List<Integer> events = new ArrayList<>();

        @Override
        public void onActionResult(ActionResult actionResult) {
        }

        @Override
        public void onVoiceEvent(VoiceAssistView voiceAssistView, int event) {
            events.add(event);
        }
    }

    @Test
    public void aSceneLastsAsLongAsItsHostSaysUntilItExits() {
        Presenter presenter = new Presenter();
        WakeScene scene = new WakeScene();
        VoicePresenter voice = new VoicePresenter();
        presenter.setHost(() -> 5000L);
        // With no active scene the retain time is -1, even though a host is set.
        assertEquals(-1, presenter.getWakeSceneRetainTime());

        presenter.enterScene(RuntimeEnvironment.getApplication(), "s1", scene, null, voice);
        // Once a scene is entered, the host's 5000 is the retain time.
        assertEquals(5000, presenter.getWakeSceneRetainTime());
        assertSame(scene, presenter.getActiveScene());
        assertSame(voice, presenter.getPresenter());

        // Exit clears the scene, and the retain time goes back to -1.
        presenter.exit();
        assertEquals(-1, presenter.getWakeSceneRetainTime());
        assertNull(presenter.getActiveScene());

        // Destroying the voice presenter also clears this presenter's reference to it.
        voice.destroy();
        assertNull(presenter.getPresenter());
    }
}
