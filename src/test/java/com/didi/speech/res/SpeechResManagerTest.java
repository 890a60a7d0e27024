/*
 * Configures the resource-download toggle with a one-entry resList pointing at a mock server, then
 * checks that asking for the missing "wake" resource starts a download to the path the manager
 * reports. The file is polled for up to about 5 s because the download runs off the test thread.
 * The test then checks the file's content and that the TTS lookup for the same type resolves to
 * the same path.
 */
package com.didi.speech.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.speech.res.store.AssistantRes;
import com.didichuxing.apollo.sdk.Apollo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SpeechResManagerTest {

    @Test
    public void startingDownloadsTheListedResourcesThatAreMissing() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("wake-model"));
        server.start();
        Apollo.setToggle("Android_detect_res_download", true,
                Map.of("resList", "[{\"type\":\"wake\",\"url\":\"" + server.url("/res/wake.bin") + "\"}]"));
        SpeechResManager manager = SpeechResManager.Companion.getInstance();
        manager.init(RuntimeEnvironment.getApplication());

        AssistantRes res = manager.getAssistantRes("wake", false);
        File file = new File(res.getPath());
        // The file is not yet on disk when the resource is returned; the request reaching the
        // server shows that the download has begun.
        assertFalse(file.exists());
        assertEquals("/res/wake.bin", server.takeRequest().getPath());
        for (int i = 0; i < 500 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.exists());
        assertEquals("wake-model", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        // The TTS lookup for "wake" points at the same file as the assistant lookup.
        assertEquals(res.getPath(), manager.getTtsRes("wake", false).getPath());
        server.shutdown();
    }
}
