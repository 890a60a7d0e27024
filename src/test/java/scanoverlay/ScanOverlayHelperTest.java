/*
 * Drives ScanOverlayHelper on a resumed CaptureExtendActivity. A second start keeps the first
 * start time. updateState marks work pending only while the page is resumed. reset clears the
 * running flag and the start time.
 */
package scanoverlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScanOverlayHelperTest {

    /**
     * The xxhdpi qualifier fixes the screen density for the page, which the 3.5 stroke width is
     * checked against.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theOverlayRunsWhilePreviewingOnAResumedScanPage() {
        ActivityController<CaptureExtendActivity> page = Robolectric.buildActivity(CaptureExtendActivity.class).setup();
        ScanOverlayHelper helper = new ScanOverlayHelper(page.get());
        assertEquals(3.5f, helper.strokeWidth, 1e-4);

        helper.start(true);
        long started = helper.startTime;
        // Starting again while already started must not restart the clock, so startTime stays the
        // value read just before.
        helper.start(true);
        assertEquals(started, helper.startTime);
        helper.updateState(true);
        assertTrue(helper.pending);

        // After pause the page is no longer resumed, so the same updateState call leaves pending
        // false.
        page.pause();
        helper.updateState(true);
        assertFalse(helper.pending);
        helper.reset();
        assertFalse(helper.running);
        assertEquals(0L, helper.startTime);
    }
}
