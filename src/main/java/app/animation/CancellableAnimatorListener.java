/*
 * Tracks an animation's state through Animator callbacks: onAnimationStart sets running and clears
 * cancelled, onAnimationCancel sets cancelled, and onAnimationEnd runs onEnded before clearing
 * running.
 */
package app.animation;

import android.animation.Animator;

import androidx.annotation.CallSuper;

/**
 * ## Purpose
 * Extends Android AnimatorListener to enable tracking if animation both
 * running and not canceled.
 */
public abstract class CancellableAnimatorListener implements Animator.AnimatorListener {

    public boolean running = false;
    public boolean cancelled = false;

    /**
     * True only between the start and end of a run that hasn't been cancelled.
     */
    public boolean isActive() {
        return running && !cancelled;
    }

    @CallSuper
    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        onEnded(animation);
        // Cleared after onEnded, so running still reads true inside it.
        running = false;
    }

    public void onEnded(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @CallSuper
    @Override
    public void onAnimationStart(Animator animation) {
        cancelled = false;
        running = true;
    }
}
