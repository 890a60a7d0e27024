/*
 * Checks how SpeechResConfig reads its Apollo toggle. When the toggle is off there is no config,
 * no resources, and tracking stays on. When it is on, the resource list is parsed from JSON into
 * DownloadModel entries, and an enable-track value of 0 turns tracking off. A list that fails to
 * parse gives no resources.
 */
package speech.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.download.DownloadModel;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SpeechResConfigTest {

    @Test
    public void theToggleListsTheResourcesToDownload() {
        // INSTANCE is a shared singleton, so each test sets the toggle it depends on before
        // reading.
        Apollo.setToggle(SpeechResConfig.SPEECH_RES_CONFIG, false, null);
        assertFalse(SpeechResConfig.INSTANCE.hasSpeechResConfig());
        assertTrue(SpeechResConfig.INSTANCE.getResList().isEmpty());
        assertTrue(SpeechResConfig.INSTANCE.isTrackEnabled());

        Apollo.setToggle(SpeechResConfig.SPEECH_RES_CONFIG, true, Map.of(
                SpeechResConfig.KEY_RES_LIST, "[{\"type\":\"wake\",\"url\":\"http://localhost/wake.bin\"}]",
                SpeechResConfig.KEY_ENABLE_TRACK, 0));
        List<DownloadModel> list = SpeechResConfig.INSTANCE.getResList();
        // This passes only if DownloadModel equality treats two models with the same type and url
        // as equal.
        assertEquals(List.of(new DownloadModel("wake", "http://localhost/wake.bin")), list);
        assertFalse(SpeechResConfig.INSTANCE.isTrackEnabled());
    }

    @Test
    public void aBrokenListGivesNoResources() {
        Apollo.setToggle(SpeechResConfig.SPEECH_RES_CONFIG, true, Map.of(SpeechResConfig.KEY_RES_LIST, "{not a list"));
        assertTrue(SpeechResConfig.INSTANCE.getResList().isEmpty());
    }
}
