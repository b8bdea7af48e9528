/*
 * Scales a snackbar's view to follow a running value animation.
 */
package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class SnackbarScaleListener implements ValueAnimator.AnimatorUpdateListener {

    final public BaseTransientBottomBar snackbar;

    public SnackbarScaleListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Casting from Object to float unboxes the value,
        // so a non-Float value throws.
        float scale = (float) animation.getAnimatedValue();
        // The same factor is used on both axes, so the view keeps its aspect ratio.
        snackbar.view.setScaleX(scale);
        snackbar.view.setScaleY(scale);  
    }
}
