/*
 * Interpolates angles in degrees for Android animators along the shorter arc.
 */
package navi.engine;

import android.animation.TypeEvaluator;

public class AngleEvaluator implements TypeEvaluator<Number> {
    public static final AngleEvaluator instance = new AngleEvaluator();

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        // 起始值
        float from = startValue.floatValue();
        // 结束值
        float to = endValue.floatValue();

        // For 350 to 10 the gap is -340, so to becomes 370, and fraction 0.5 gives 360 % 360 = 0.
        if (to - from > 180) {
            to = to - 360;
        } else if (to - from < -180) {
            to = to + 360;
        }

        // Java's % keeps the sign, so the result can be negative: 10 to 350 ends at -10.
        return (from + (to - from) * fraction) % 360;
    }
}
