/*
 * Stateless static helpers. computeRevealRadius gives the radius a circular reveal needs to cover
 * a rectangle from a point, and createCircularReveal grows from radius 0 to that radius with an
 * AnimationCallbackListener attached for the view.
 */
package app.core;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/** Small shared helpers: null checks and the circular reveal. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** The distance from (x, y) to the farthest corner of the rectangle. */
    public static float computeRevealRadius(float x, float y, float left, float top, float right, float bottom) {
        // Example: the point (10, 10) in the rectangle (0, 0, 100, 40) gives dx 90 and dy 30, so
        // the radius is about 94.9.
        float dx = Math.max(Math.abs(x - left), Math.abs(x - right));
        float dy = Math.max(Math.abs(y - top), Math.abs(y - bottom));
        return (float) Math.hypot(dx, dy);
    }

    /** Reveals the view (a View) from a point circle at (centerX, centerY) out to the radius. */
    public static Animator createCircularReveal(RevealView view, float centerX, float centerY, float radius) {
        // The view must really be a View, or the cast throws ClassCastException; the center is
        // truncated to whole pixels.
        Animator animator = ViewAnimationUtils.createCircularReveal((View) view, (int) centerX, (int) centerY, 0f, radius);
        animator.addListener(new AnimationCallbackListener(view));
        return animator;
    }
}
