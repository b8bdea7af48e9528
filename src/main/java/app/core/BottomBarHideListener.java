package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Updates the BottomAppBar's animation state when an animation starts and ends.
 */
public class BottomBarHideListener extends AnimatorListenerAdapter {

  public final BottomAppBar bar;

  public BottomBarHideListener(BottomAppBar bar) {
    super();
    this.bar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // BottomAppBar.switch_ runs before bar.z and bar.t are reset, so it still sees the values they
    // held during the animation.
    BottomAppBar.switch_(bar);
    bar.z = false;
    bar.t = null;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    // Counts the animation as running.
    bar.x++;
  }
}
