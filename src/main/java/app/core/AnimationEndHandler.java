package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Finishes the owner's animation and hands its icon to the owner's drawer, if one is set.
 */
public class AnimationEndHandler extends AnimatorListenerAdapter {

  public final IconAnimation owner;

  public AnimationEndHandler(IconAnimation owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    owner.finish();
    if (owner.iconDrawer != null) {
      owner.iconDrawer.drawIcon(this.owner.icon);
    }
  }
}
