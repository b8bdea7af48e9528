/*
 * On cancel, detaches the fragment's animating-away view, clears that view's animation, then drops
 * the fragment's animator.
 */
package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

public class FragmentAnimatorCleaner implements CancelSignal.OnCancelListener {
  public final Fragment fragment;

  public FragmentAnimatorCleaner(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
    if (fragment.getAnimatingAway() != null) {
      // The view is saved before setAnimatingAway(null) so its animation can still be cleared
      // afterward.
      View animatingAway = fragment.getAnimatingAway();
      fragment.setAnimatingAway(null);
      animatingAway.clearAnimation();
    }
    fragment.setAnimator(null);
  }
}
