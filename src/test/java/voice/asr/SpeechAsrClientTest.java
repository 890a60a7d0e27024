/*
 * Drives SpeechAsrClient through its singleton and its engine event listener, logging every status
 * or error it reports into a shared list. Each test resets the singleton first, then starts,
 * cancels or feeds engine events by hand. It idles the main looper before checking what arrived.
 * The tests cover the voice assistant's start and stop, the config JSON sent on start, the mapping
 * of engine event names to status codes, and dropping a queued partial on cancel.
 */
package voice.asr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.voice.VoiceAssistant;
import app.voice.VoiceCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpeechAsrClientTest {

    /**
     * Each entry is one callback: either status and data, or the word error, the code and the
     * data.
     */
    private final List<Object[]> got = new ArrayList<>();
    private final EventCallback callback = new EventCallback() {
        @Override
        public void onError(int code, Object data) {
            got.add(new Object[]{"error", code, data});
        }

        @Override
        public void onEventStatusChange(int status, Object data) {
            got.add(new Object[]{status, data});
        }
    };

    /**
     * Clears the static instance so each test gets a new client, not one left ready or holding a
     * callback from an earlier test.
     */
    private SpeechAsrClient client() {
        SpeechAsrClient.instance = null;
        return SpeechAsrClient.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs every task queued on the main looper; the asserts after each call rely on it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theVoiceAssistantStartsACloudSessionThroughTheSpeechSdk() {
        client();
        List<String> heard = new ArrayList<>();
        VoiceAssistant assistant = new VoiceAssistant(RuntimeEnvironment.getApplication(), new VoiceCallback() {
            @Override public void onSpeechStart() { heard.add("speech"); }
            @Override public void onText(String text) { heard.add(text); }
            @Override public void onResults(Object results) { heard.add("results"); }
            @Override public void onVolume(float value) { heard.add("volume"); }
            @Override public void onEventEnd(Object results) { heard.add("partial"); }
            @Override public void onCancel() { heard.add("cancel"); }
            @Override public void onError(int errCode) { heard.add("error"); }
            @Override public void onStop() { heard.add("ready"); }
        });
        // A null intent still opens the cloud session for the assistant.
        assistant.start(null);
        idle();
        // the session is ready (1001), which the assistant hands on as onStop
        assertEquals(List.of("ready"), heard);
        assertTrue(SpeechAsrClient.instance.ready);
        // the engine's begin event reaches the assistant as the start of speech
        SpeechAsrClient.instance.eventListener.onEvent("asr2v.begin", "", null, 0, 0);
        idle();
        assertEquals(List.of("ready", "speech"), heard);
        // Stopping clears the ready flag once the looper has run.
        assistant.stop();
        idle();
        assertTrue(!SpeechAsrClient.instance.ready);
    }

    @Test
    public void startSendsTheConfiguredParamsAndTheSessionBecomesReady() throws Exception {
        SpeechAsrClient client = client();
        // A null intent is refused with 1; the next call with an intent returns 0.
        assertEquals(1, client.startRecognition(null, callback));

        // Only listed keys reach the config: pid is copied and not_listed is not, while url and
        // param_11 come from the client's defaults.
        Intent intent = new Intent().putExtra("pid", 27000).putExtra("not_listed", "x");
        assertEquals(0, client.startRecognition(intent, callback));
        // buildConfigJson is called again with the same intent to read back the JSON that was
        // sent.
        JSONObject sent = new JSONObject(client.buildConfigJson(intent));
        assertEquals(SpeechAsrClient.DEFAULT_URL, sent.getString("url"));
        assertEquals(1, sent.getInt("param_11"));
        assertEquals(27000, sent.getInt("pid"));
        assertTrue(!sent.has("not_listed"));

        idle();
        // The first report after idling is 1001, the session being ready.
        assertEquals(1001, got.get(0)[0]);
        assertTrue(client.ready);
    }

    @Test
    public void engineEventsAreMappedToStatusCodes() {
        SpeechAsrClient client = client();
        client.setCallback(callback);
        byte[] pcm = new byte[64];
        // Fills all 64 bytes with 32 identical 16-bit little-endian samples.
        for (int i = 0; i < pcm.length; i += 2) {
            pcm[i] = (byte) 0xC4;
            pcm[i + 1] = 0x09; // 2500
        }
        // Offset 0 and length 32 take the first half of the buffer; the later audio event takes
        // the second half.
        client.eventListener.onEvent("asr2v.audio", "", pcm, 0, 32);
        client.eventListener.onEvent("asr2v.partial", "p", null, 0, 0);
        client.eventListener.onEvent("asr2v.begin", "", null, 0, 0);
        client.eventListener.onEvent("asr2v.audio", "", pcm, 32, 32);
        client.eventListener.onEvent("asr2v.error", "{\"asr_error\":\"7\"}", null, 0, 0);
        // An error whose data is JSON reports the asr_error code as an int; data that is not JSON
        // yields no report, as the count of five below shows.
        client.eventListener.onEvent("asr2v.error", "not json", null, 0, 0);
        idle();

        // audio before the begin event is dropped
        assertEquals(1006, got.get(0)[0]);
        assertEquals("p", got.get(0)[1]);
        // The begin event maps to 1002.
        assertEquals(1002, got.get(1)[0]);
        assertEquals(1004, got.get(2)[0]);
        // After begin, an audio event reports 1004 with the 32 bytes given, then 1003 with the
        // volume, which is 0.5 when every sample is 2500.
        assertArrayEquals(Arrays.copyOfRange(pcm, 32, 64), (byte[]) got.get(2)[1]);
        assertEquals(1003, got.get(3)[0]);
        assertEquals(0.5f, (Float) got.get(3)[1], 0.001f);
        assertEquals("error", got.get(4)[0]);
        assertEquals(7, got.get(4)[1]);
        assertEquals(5, got.size());
    }

    @Test
    public void cancelDropsPartialResultsStillQueued() {
        SpeechAsrClient client = client();
        client.startRecognition(new Intent(), callback);
        idle();
        // Drops the ready report so that only what follows the cancel is counted.
        got.clear();
        client.eventListener.onEvent("asr2v.partial", "p", null, 0, 0);
        client.cancel();
        idle();
        // the stand-in channel answers the cancel with closed (1009); the partial is dropped
        assertEquals(1, got.size());
        assertEquals(1009, got.get(0)[0]);
    }
}
