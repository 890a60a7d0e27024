/*
 * Maps input in (0,1) piecewise-linearly through evenly spaced values, which need at least two;
 * input at or past the ends returns exactly 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class StepInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public StepInterpolator(float[] values) {
        this.values = values;
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1;
        } else if (input <= 0) {
            return 0;
        } else {
            // Example: values {0, 0.5, 1} and input 0.75 give n 1, d 0.5 and result 0.75; the min
            // keeps n+1 a valid index.
            int n = Math.min((int) ((values.length - 1) * input), values.length - 2);
            float d = (input - (n * step)) / step;
            return values[n] + d * (values[n + 1] - values[n]);
        }
    }
}
