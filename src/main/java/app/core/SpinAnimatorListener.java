package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Advances the owner's rotation index each time the animation repeats. */
public class SpinAnimatorListener extends AnimatorListenerAdapter {
  public final SpinnerAnimator owner;
  /**
   * Constructs an instance of {@link SpinAnimatorListener}.
   *
   * @param spinnerAnimator reference to the owning spin animator.
   */
  public SpinAnimatorListener(SpinnerAnimator spinnerAnimator) {
    owner = spinnerAnimator;
  }

  @Override
  public void onAnimationRepeat(final Animator animation) {
    super.onAnimationRepeat(animation);
    // Advance the index by 4 on each repeat, wrapping at the segment count.
    owner.rotationIndex = (owner.rotationIndex + 4) % owner.spec.colors.length;
  }
}
