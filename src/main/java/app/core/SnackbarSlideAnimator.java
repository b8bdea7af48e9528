/*
 * Animator listener that slides a snackbar vertically by setting each animated value as the
 * translationY of the bar's for_ field and storing it in currentY, which starts at startY.
 */
package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarSlideAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final BaseTransientBottomBar bar;
    public final int startY;
    public int currentY;

    public SnackbarSlideAnimator(BaseTransientBottomBar bar, int startY) {
        this.bar = bar;
        this.startY = startY;
        this.currentY = this.startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, because a float animator would make this cast
        // throw.
        int animatedValue = (int) animator.getAnimatedValue();
        bar.for_.setTranslationY(animatedValue);
        currentY = animatedValue;
    }
}
