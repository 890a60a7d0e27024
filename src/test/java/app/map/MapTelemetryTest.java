/*
 * Covers the map telemetry helpers and two small formatters: the single timing event from
 * MapEventRecorder, MapLogger's main-thread sink, and MapStageTimer's once-per-stage reports that
 * begin only after init. It also covers remaining-time text and an overlay created without an
 * engine.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.omega.sdk.Omega;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.map.format.TimeFormatter;
import app.map.overlay.OverlayDelegate;
import app.map.overlay.OverlayOptions;
import app.map.telemetry.MapEventRecorder;
import app.map.telemetry.MapLogger;
import app.map.telemetry.MapStageTimer;

@RunWith(RobolectricTestRunner.class)
public class MapTelemetryTest {

    /**
     * Counts every analytics log entry that mentions the id, so counts add up across the sends
     * within one test.
     */
    private static long sent(String eventId) {
        return ShadowLog.getLogsForTag(Omega.TAG).stream().filter(l -> l.msg.contains(eventId)).count();
    }

    @Test
    public void theMapTimingsGoOutOnceWithPlaceholdersForWhatNeverHappened() {
        MapEventRecorder recorder = new MapEventRecorder();
        // Only the first product id is kept: after 7 and then 8 the attribute still holds 7.
        recorder.recordProductId(7);
        recorder.recordProductId(8);

        recorder.recordAnnotationUpdate(116.3, 39.9, 5L);
        // The map show time was never recorded, so it is sent as -1. After reset a second send
        // goes out as well, bringing the count to 2.
        recorder.sendMapEvent();

        assertEquals(1, sent("map_element_show_time"));
        assertEquals(7, recorder.attributes.get(MapEventRecorder.PRODUCTID));
        assertEquals(-1, recorder.attributes.get(MapEventRecorder.MAP_SHOW_TIME));
        recorder.reset();
        recorder.sendMapEvent();
        assertEquals(2, sent("map_element_show_time"));
    }

    @Test
    public void aShownLogLineReachesTheSinkOnTheMainThread() {
        List<CharSequence> lines = new ArrayList<>();
        // The sink is a static field, so the test sets it here and clears it at the end to keep
        // other tests unaffected.
        MapLogger.sink = lines::add;

        // Only the call with the show flag set reaches the sink. Lines are posted to the main
        // looper, hence the idle. The first 14 characters are cut off before comparing, leaving
        // the tag, the text and a newline.
        MapLogger.logError("Pin", "no poi", true);
        MapLogger.logError("Pin", "hidden");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, lines.size());
        assertEquals("[Pin] no poi\n", lines.get(0).toString().substring(14));
        MapLogger.sink = null;
    }

    @Test
    public void eachStageIsReportedOnceAndOnlyAfterTheMapsInit() {
        List<String> stages = new ArrayList<>();
        MapStageTimer timer = new MapStageTimer();
        timer.setListener((stage, key, interval) -> stages.add(key));

        // The first-tile stage before init is dropped, and the repeated pin stage is reported
        // once, leaving the init and pin keys in that order.
        timer.reportStage(MapStageTimer.FIRST_TILE_STAGE);
        timer.reportStage(MapStageTimer.INIT_STAGE);
        timer.reportStage(MapStageTimer.PIN_SHOW_STAGE);
        timer.reportStage(MapStageTimer.PIN_SHOW_STAGE);

        assertEquals(List.of(MapStageTimer.INIT_KEY, MapStageTimer.PIN_SHOW_KEY), stages);
    }

    @Test
    public void aRemainingTimeShowsInMinutesAndSeconds() {
        // 125 seconds gives 2 minutes 5 seconds, a negative input is shown as zero, and minutes
        // are not carried into hours, so 3725 gives 62 minutes 5 seconds.
        assertEquals("2分5秒", TimeFormatter.formatTime(125));
        assertEquals("0分0秒", TimeFormatter.formatTime(-4));
        assertEquals("62分5秒", TimeFormatter.formatTime(3725));
    }

    @Test
    public void anOverlayWithoutAnEngineAttachesNothing() {
        // Without an engine, attach returns null instead of throwing.
        assertNull(new OverlayDelegate(null).attach(new OverlayOptions((com.didi.common.map.model.LatLng) null)));
    }
}
