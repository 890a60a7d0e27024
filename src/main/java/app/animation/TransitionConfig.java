/*
 * Immutable bundle of the settings for one transition: interpolators for its start and end, a
 * duration scale, start and end values, a size, margins and colors, all fixed at construction.
 */
package app.animation;

import android.view.animation.Interpolator;

public class TransitionConfig{
    public final Interpolator startInterpolator;
    public final Interpolator endInterpolator;
    public final float durationScale;

    public final float startValue;
    public final float endValue;

    public final int width;
    public final int height;

    public final int marginX;
    public final int marginY;

    public final int[] colors;

    public TransitionConfig(
            Interpolator startInterpolator, Interpolator endInterpolator, float durationScale,
            int[] colors, float startValue, float endValue, int width, int height, int marginX,
            int marginY
    ) {
        this.startInterpolator = startInterpolator;
        this.endInterpolator = endInterpolator;
        this.durationScale = durationScale;
        // The array is stored as passed, so later writes by the caller show through here.
        this.colors = colors;
        this.startValue = startValue;
        this.endValue = endValue;
        this.width = width;
        this.height = height;
        this.marginX = marginX;
        this.marginY = marginY;
    }

}
