/*
 * Checks under Robolectric that a RoundImageView with a radius set keeps its clip path's bounds
 * equal to the view's current size, both on the first layout and after a second layout at a larger
 * size.
 */
package com.didi.map.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoundImageViewTest {

    /**
     * Measures and lays out the view at exactly width by height, then draws it onto a fresh
     * ARGB_8888 bitmap. The test relies on drawing to refresh clipPath, and returns that path's
     * exact bounds. The same view is reused across calls, so a second call exercises a resize.
     */
    private static RectF drawAt(RoundImageView view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        view.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));
        RectF bounds = new RectF();
        view.clipPath.computeBounds(bounds, true);
        return bounds;
    }

    @Test
    public void theClipFollowsTheViewAfterAResize() {
        RoundImageView view = new RoundImageView(RuntimeEnvironment.getApplication());
        view.setRadius(20);
        assertEquals(new RectF(0, 0, 100, 60), drawAt(view, 100, 60));
        // The second pass at 200 by 80 must not keep the 100 by 60 bounds from the first draw.
        assertEquals(new RectF(0, 0, 200, 80), drawAt(view, 200, 80));
    }
}
