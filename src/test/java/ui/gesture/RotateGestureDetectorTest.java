/*
 * Feeds RotateGestureDetector synthetic two-finger MotionEvents and collects each callback's angle
 * and pivot. Rotation is measured against the line through the two pointers at pointer-down, and a
 * move whose line angle jumps by about 180 degrees is dropped.
 */
package ui.gesture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RotateGestureDetectorTest {

    /**
     * Builds an event with one pointer per x,y pair, with pointer ids counting up from 0, at time
     * 0 and with no meta state.
     */
    private static MotionEvent event(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void twoFingersTurningReportTheAngleAboutTheirMidpoint() {
        List<float[]> rotations = new ArrayList<>();
        RotateGestureDetector detector = new RotateGestureDetector((d, x, y) -> rotations.add(new float[]{d, x, y}));
        // The second pointer goes down at index 1, with the fingers on a horizontal line from
        // (0,0) to (100,0).
        detector.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 0, 100, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 100, 100));
        assertEquals(1, rotations.size());
        // Moving the second finger to (100,100) turns the line from 0 to 45 degrees, reported
        // about the midpoint (50,50).
        assertArrayEquals(new float[]{45, 50, 50}, rotations.get(0), 0.001f);

        // past vertical the line's angle jumps by about 180 degrees: that frame is dropped
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 1, 100));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, -1, 100));
        // The move to (1,100) is reported; the one to (-1,100) crosses vertical and adds nothing.
        assertEquals(2, rotations.size());
    }
}
