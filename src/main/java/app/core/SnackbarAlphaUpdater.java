package app.core;

import android.animation.ValueAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Updates the alpha of the snackbar's view on each animation frame.
 */
public class SnackbarAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

  public final BaseTransientBottomBar snackbar;

  public SnackbarAlphaUpdater(BaseTransientBottomBar snackbar) {
    this.snackbar = snackbar;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    float alpha = (Float) animator.getAnimatedValue();
    snackbar.for_.setAlpha(alpha);
  }
}
