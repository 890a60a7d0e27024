// Stand-in for the detection SDK's dimming overlay (com.didi.safety.onesdk.ui; the SDK can't be had
// here): it dims the page and leaves the target view's area clear.
package com.didi.safety.onesdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HollowEffectView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View target;
    private boolean rounded;

    public HollowEffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99000000);
    }

    /**
     * The view whose area stays clear; with rounded set, the clear area has round corners.
     */
    public void setTargetView(View target, boolean rounded) {
        this.target = target;
        this.rounded = rounded;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null) {
            int[] self = new int[2];
            int[] other = new int[2];
            getLocationInWindow(self);
            target.getLocationInWindow(other);
            float left = other[0] - self[0];
            float top = other[1] - self[1];
            RectF hole = new RectF(left, top, left + target.getWidth(), top + target.getHeight());
            float radius = rounded ? 12 * getResources().getDisplayMetrics().density : 0;
            path.addRoundRect(hole, radius, radius, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }
}
