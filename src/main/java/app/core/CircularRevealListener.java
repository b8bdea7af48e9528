/*
 * Sets an overlay drawable on the view when an animation starts and clears it to null when that
 * animation ends, so the overlay is present only while the animation runs.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.transformation.FabTransformationBehavior;

import app.core.ac7;

public class CircularRevealListener extends AnimatorListenerAdapter {
    public final ac7 fabView;
    public final Drawable overlayDrawable;

    /**
     * The behavior argument is not stored; only the view and the drawable are kept for the two
     * callbacks.
     */
    public CircularRevealListener(FabTransformationBehavior fabTransformationBehavior, ac7 fabView, Drawable drawable) {
        this.fabView = fabView;
        this.overlayDrawable = drawable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fabView.setCircularRevealOverlayDrawable(overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fabView.setCircularRevealOverlayDrawable(null);
    }
}
