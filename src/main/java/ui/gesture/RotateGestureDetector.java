/*
 * Turns multi-touch events into rotation deltas. It tracks the slope of the line through the first
 * two pointers and, on each move with more than one pointer, reports the change in that line's
 * angle with the two pointers' midpoint as focus. previousSlope is re-based when a second pointer
 * goes down or when one of two pointers lifts, so deltas are not measured across that change.
 */
package ui.gesture;

import android.view.MotionEvent;

/**
 * 类说明：旋转的手势识别器
 */
public class RotateGestureDetector {
    /**
     * Deltas larger than this many degrees are dropped as jumps rather than rotation.
     */
    public static final int MAX_ANGLE_DELTA = 120;
    public final RotateListener listener;
    public float firstX;
    public float firstY;
    public float secondX;
    public float secondY;

    public float previousSlope;
    public float currentSlope;

    public RotateGestureDetector(final RotateListener listener) {
        this.listener = listener;
    }

    /**
     * 记录前两个触摸点的坐标，并返回两点连线的斜率
     */
    public final float computeSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);
        // Float division: equal x values give an infinite slope, which atan maps to ±90°. If both
        // points coincide, the result is NaN, and any angle computed from it fails the range
        // check.
        return (secondY - firstY) / (secondX - firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) previousSlope = computeSlope(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // 单指移动时不处理
                if (event.getPointerCount() > 1) {
                    currentSlope = computeSlope(event);
                    // atan returns values within ±90°, so the delta lies within ±180°. Example:
                    // the slope going from 0 to 1 gives 45° − 0° = 45°. Crossing vertical, for
                    // instance from 89° to −89°, gives −178°, which exceeds MAX_ANGLE_DELTA and is
                    // not reported.
                    double angle = Math.toDegrees(Math.atan(currentSlope)) - Math.toDegrees(Math.atan(previousSlope));
                    if (Math.abs(angle) <= MAX_ANGLE_DELTA) {
                        listener.onRotate((float) angle, (firstX + secondX) / 2, (firstY + secondY) / 2);
                    }
                    // The baseline advances even when a delta was dropped, so the next delta is
                    // measured from the current line.
                    previousSlope = currentSlope;
                    break;
                } else {
                    break;
                }
            case MotionEvent.ACTION_POINTER_UP:
                // ACTION_POINTER_UP still counts the lifting pointer, so the slope here uses the
                // last two-finger position.
                if (event.getPointerCount() == 2) previousSlope = computeSlope(event);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
    }

}
