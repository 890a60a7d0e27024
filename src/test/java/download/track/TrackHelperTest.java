/*
 * Checks that TrackHelper builds offline download tracks and reports results as Omega events, read
 * back from the shadow log.
 */
package download.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.crossplatform.track.model.EngineItem;
import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import tracking.DownloadTrack;

@RunWith(RobolectricTestRunner.class)
public class TrackHelperTest {

    /**
     * Returns the last Omega message starting with the event id and a space, or an empty string
     * when none was logged.
     */
    private static String line(String eventId) {
        return ShadowLog.getLogsForTag(Omega.TAG).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(eventId + " ")).reduce((a, b) -> b).orElse("");
    }

    @Test
    public void anOfflineTrackCarriesItsModuleAndTheBuildOnEveryReport() {
        // With an empty second argument moduleVersion stays null, while type and sdkVersion are
        // filled with fixed values.
        DownloadTrack track = TrackHelper.INSTANCE.createTrack("navi_voice", "", "https://cdn/x.zip");
        assertEquals("Offline", track.getInfo().type);
        assertEquals("1.9.4", track.getInfo().sdkVersion);
        assertEquals(null, track.getInfo().moduleVersion);

        // A true result is written as success 1, together with the module name and the release
        // environment.
        TrackHelper.INSTANCE.reportResult(track, new EngineItem.CommonIndicator("run_pkg_done"), true, "", 0);
        String done = line("run_pkg_done");
        assertTrue(done.contains("\"success\":1") && done.contains("\"module_name\":\"navi_voice\"")
                && done.contains("\"o_xenv\":\"release\""));

        assertEquals("zip", TrackHelper.INSTANCE.buildExtraParams("zip").get("o_pkgtype"));
        // An empty package type adds no o_pkgtype key at all.
        assertFalse(TrackHelper.INSTANCE.buildExtraParams("").containsKey("o_pkgtype"));
    }
}
