/*
 * Tests LaneBitmapBuilder on three points. It maps lane code, sub code and type characters to
 * image file names. It turns a Segment's lane strings into one picture with dividers. It merges
 * lane bitmaps side by side. A segment whose lane strings do not line up gives null and leaves
 * getDashCount at 0.
 */
package navi.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import guidance.Segment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaneBitmapBuilderTest {
    private final LaneBitmapBuilder builder = new LaneBitmapBuilder(RuntimeEnvironment.getApplication());

    @Test
    public void laneFilesAreNamedByCodeSubCodeAndType() {
        // Sub code '0' with type '0' gives the bare name; a non-zero sub code adds a suffix; type
        // '1' adds the bus suffix.
        assertEquals("lane_a.png", builder.getLaneFileName('A', '0', '0'));
        assertEquals("lane_a_2.png", builder.getLaneFileName('A', '2', '0'));
        assertEquals("lane_a_bus.png", builder.getLaneFileName('A', '0', '1'));
        // Sub code '1' with type '3' yields a name built on the digit rather than the lane code
        // letter.
        assertEquals("lane_1_tide.png", builder.getLaneFileName('A', '1', '3'));
    }

    @Test
    public void aSegmentsLanesBecomeOnePictureWithDividers() {
        Segment segment = new Segment();
        segment.laneCodes = "AB";
        segment.laneSubCodes = "00";
        // Three strings of equal length describe two lanes, the second of type '1'.
        segment.laneTypes = "01";

        Bitmap lanes = builder.configLaneBitmap(segment);

        // Two lanes 40 px wide with one 4 px divider between them give 84 px; getDashCount records
        // that one divider.
        assertEquals(40 + 4 + 40, lanes.getWidth());
        assertEquals(44, lanes.getHeight());
        assertEquals(1, builder.getDashCount());
    }

    @Test
    public void lanesAreMergedSideBySide() {
        Bitmap lane = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Bitmap merged = builder.mergePics(new Bitmap[]{lane, null, lane, lane});
        // Three non-null 40 px lanes give 120 px, and the expected width adds three divider widths
        // on top.
        assertEquals(120 + builder.dividedLineWidth * 3, merged.getWidth());
        assertEquals(30, merged.getHeight());
        // An array whose first element is null gives no merged bitmap.
        assertNull(builder.mergePics(new Bitmap[]{null, lane}));
    }

    @Test
    public void aSegmentWithoutMatchingLaneCodesGivesNoBitmap() {
        Segment segment = new Segment();
        segment.laneCodes = "AB";
        // laneSubCodes is one character shorter than laneCodes, so the codes do not line up.
        segment.laneSubCodes = "0";
        segment.laneTypes = "00";
        assertNull(builder.configLaneBitmap(segment));
        assertNull(builder.configLaneBitmap(null));
        // After the failed builds the dash count reads 0.
        assertEquals(0, builder.getDashCount());
    }
}
