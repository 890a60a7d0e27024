/*
 * Draws an image clipped to a rounded rectangle the size of the view, caching the clip path and
 * dropping it when the radius or size changes so onDraw rebuilds it.
 */
package com.didi.map.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.didi.hawaii.utils.DisplayUtils;

public class RoundImageView extends AppCompatImageView {

    /**
     * Used as both corner radii; changing it directly leaves the cached path stale, unlike
     * setRadius.
     */
    public float radius = DisplayUtils.dip2px(getContext(), 4.0F);

    // Rounded clip path, built lazily on the first draw after a size or radius change.
    @Nullable
    public Path clipPath = null;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setRadius(float r) {
        setRadiusAndInvalidate(r, true);
    }

    /**
     * With invalidate false the new radius shows only on the next draw triggered elsewhere.
     */
    public void setRadiusAndInvalidate(float r, boolean invalidate) {
        radius = r;
        clipPath = null;
        if (invalidate) {
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cached path holds the old bounds.
        clipPath = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (clipPath == null) {
            clipPath = new Path();
            clipPath.addRoundRect(
                    0.0F, 0.0F, getMeasuredWidth(), getMeasuredHeight(),
                    radius, radius,
                    Path.Direction.CW);
        }
        // Clipping before super.onDraw hides image pixels outside the rounded corners.
        canvas.clipPath(clipPath);

        super.onDraw(canvas);
    }
}
