/*
 * Checks that SafetySoundRegistry maps a sound file name, extension included, to its raw resource
 * id, and gives -1 for a differing name or for null.
 */
package app.safety.sound;

import static org.junit.Assert.assertEquals;

import com.didichuxing.security.model.doorgod.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafetySoundRegistryTest {

    @Test
    public void aSoundIsFoundByItsFullFileNameOnly() throws Exception {
        int id = SafetySoundRegistry.getSoundRes("safety_god_sound_too_far.mp3");

        assertEquals(R.raw.safety_god_sound_too_far, id);
        // Opening and closing the stream shows that the id names a real raw resource.
        RuntimeEnvironment.getApplication().getResources().openRawResource(id).close();
        assertEquals(-1, SafetySoundRegistry.getSoundRes("safe_god_sound_too_far.mp3"));
        assertEquals(-1, SafetySoundRegistry.getSoundRes(null));
    }
}
