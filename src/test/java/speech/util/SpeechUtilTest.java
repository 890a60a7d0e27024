/*
 * Covers three speech helpers. SpeechStats sends statistics only for a pid listed by the ASR Omega
 * toggle. FileUtils copies an asset to external files once per recorded version. NetworkUtils
 * reports the Robolectric device as connected. Omega events are read back from the Omega log tag.
 */
package speech.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SpeechUtilTest {

    /**
     * Returns the latest Omega log message that starts with the event id and a space, or null if
     * none was logged; the space keeps one id from matching a longer one.
     */
    private static String omegaLine(String eventId) {
        return ShadowLog.getLogsForTag(Omega.TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(eventId + " ")).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void statisticsGoOutOnlyForAListedPid() {
        Apollo.setToggle(ApolloToggles.ASR_OMEGA_TOGGLE, true, Map.of("pidList", "a,b"));
        assertTrue(ApolloToggles.isAsrPid("b"));
        // Listed pids are matched exactly, so a leading space makes the pid unlisted.
        assertFalse(ApolloToggles.isAsrPid(" b"));

        SpeechStats.getInstance().trackRecognizeStatistics("c", "s", "f", 1, 2, 3, "o");
        // Pid c is not in the list, so no statistics event is logged at all.
        assertEquals(null, omegaLine(SpeechStats.TAG_STATISTICS));
        SpeechStats.getInstance().trackRecognizeStatistics("a", "s", "f", 1, 2, 3, "o");
        // Only the listed pid a produces the event, and its JSON payload carries asr_status 3.
        assertTrue(omegaLine(SpeechStats.TAG_STATISTICS).contains("\"asr_status\":3"));
    }

    @Test
    public void anAssetIsCopiedOnceForItsVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String path = FileUtils.copyAssetAndGetPath(context, "assistant-config.xml");
        File copy = new File(path);
        assertEquals(new File(context.getExternalFilesDir(null), "assistant-config.xml"), copy);
        assertTrue(Files.readString(copy.toPath()).contains("param_11"));

        // Overwriting the copy shows that the second call skips copying while the stored version
        // is unchanged.
        Files.writeString(copy.toPath(), "local");
        FileUtils.copyAssetAndGetPath(context, "assistant-config.xml");
        assertEquals("local", Files.readString(copy.toPath()));

        // A different stored version makes the next call copy the asset again, over the local
        // edit.
        AssetVersionStore.setVersion(context, "assistant-config.xml", "0.0.1");
        FileUtils.copyAssetAndGetPath(context, "assistant-config.xml");
        assertTrue(Files.readString(copy.toPath()).contains("param_11"));
    }

    @Test
    public void theDeviceNetworkCountsAsConnected() throws Exception {
        assertTrue(NetworkUtils.isNetworkConnected(RuntimeEnvironment.getApplication()));
    }
}
