/*
 * Exercises four small pieces of the events and imaging code: the event tracker's report, JPEG
 * compression to a file, rotation by camera orientation, and EventHub's hand-off to its listener.
 * Each test stands alone and reads its result from the log, the cache directory or the returned
 * objects.
 */
package app.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.events2.EventHub;

import imaging.BitmapFilter;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    @Test
    public void anEventGoesOutUnderItsId() {
        // The tracker's output is checked through the GodHttp log tag, whose first message must be
        // the map-style text of the event id.
        EventTracker.reportEvent(EventTracker.eventCode101040);

        assertEquals("{eventid=101040}", ShadowLog.getLogsForTag("GodHttp").get(0).msg);
    }

    @Test
    public void aCapturedPictureIsWrittenAsAJpegFile() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 2000 by 1500 bitmap is encoded at quality 90 so the compressor gets real JPEG bytes as
        // input.
        Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "capture.jpg");

        // compressImage must return the same target file it wrote, and that file must not be empty
        // afterwards.
        assertEquals(file, ImageCompressor.compressImage(RuntimeEnvironment.getApplication(), jpeg.toByteArray(), 0, file));

        assertTrue(file.length() > 0);
    }

    @Test
    public void aPictureIsTurnedByTheCamerasOrientation() {
        // Rotating by 90 swaps the sides: a bitmap 4 wide and 2 high comes back 2 wide and 4 high.
        Bitmap upright = BitmapFilter.apply(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888), 90);

        assertEquals(2, upright.getWidth());
        assertEquals(4, upright.getHeight());
    }

    @Test
    public void theHubHandsAnEventToItsListenerAndDropsItWithoutOne() {
        EventHub hub = new EventHub();
        // This first dispatch has no listener yet, so it must be dropped without error and not
        // held for later; heard ends up with only the second event.
        hub.dispatchEvent("nav_start", "{}");
        List<String> heard = new ArrayList<>();
        hub.listener = (type, payload) -> heard.add(type + payload);

        hub.dispatchEvent("nav_start", "{}");

        assertEquals(Arrays.asList("nav_start{}"), heard);
    }
}
