/*
 * Checks how StepInterpolator maps an input fraction onto its values, and the active flag that
 * CancellableAnimatorListener keeps across an animator's start, cancel and end callbacks.
 */
package app.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelpersTest {

    @Test
    public void aStepInterpolatorRunsLinearlyThroughItsValuesAndClampsOutside() {
        StepInterpolator steps = new StepInterpolator(new float[]{0, 10, 20, 30, 40}) {
        };

        // Five values make four segments, so 0.6 × 4 = 2.4, which is 40% of the way from 20 to 30
        // and gives 24. Inputs above 1 give 1 and inputs below 0 give 0, not the end values of the
        // array.
        assertEquals(24f, steps.getInterpolation(0.6f), 1e-4f);
        assertEquals(1f, steps.getInterpolation(1.2f), 0f);
        assertEquals(0f, steps.getInterpolation(-1f), 0f);
    }

    @Test
    public void aListenerIsActiveFromStartUntilCancelOrEnd() {
        CancellableAnimatorListener listener = new CancellableAnimatorListener() {
        };
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

        listener.onAnimationStart(animator);
        assertTrue(listener.isActive());
        listener.onAnimationCancel(animator);
        assertFalse(listener.isActive());
        listener.onAnimationStart(animator);
        listener.onAnimationEnd(animator);
        assertFalse(listener.isActive());
    }
}
