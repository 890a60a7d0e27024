/*
 * Checks that a prompt's raw resource id is found by its file name including the extension, and
 * that any other name gives -1.
 */
package app.audio;

import static org.junit.Assert.assertEquals;

import com.didichuxing.security.model.diface.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioResourcesTest {

    @Test
    public void aPromptIsFoundByItsFullFileNameOnly() throws Exception {
        int id = AudioResources.getResourceId("onesdk_audio_face_tip.mp3");

        assertEquals(R.raw.onesdk_audio_face_tip, id);
        // Opening and closing the raw resource shows that the id points at a real packaged file.
        RuntimeEnvironment.getApplication().getResources().openRawResource(id).close();
        assertEquals(-1, AudioResources.getResourceId("onesdk_audio_face_tip"));
        assertEquals(-1, AudioResources.getResourceId(null));
    }
}
