/*
 * Shows a popup's window at the top of the window that holds anchorView, stretched to full width,
 * and updates its layout. It then either fades the anchor view in from zero alpha or, when
 * shouldAnimate is false, makes it opaque and visible at once.
 */
package app.core;

import android.view.Gravity;
import android.view.View;

public class PopupShowRunnable implements Runnable {
  public PopupShowRunnable(PopupHolder popupInfo) {
    this.popup = popupInfo;
  }

  public final PopupHolder popup;

  @Override
  public void run() {
    popup.popupWindow.showAtLocation(popup.anchorView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
    popup.updateLayout();
    if (popup.shouldAnimate()) {
      popup.anchorView.setAlpha(0f);
      ViewAnimatorHelper viewPropertyAnimator = ViewCompat.animate(popup.anchorView);
      viewPropertyAnimator.alpha2(1f);
      // Kept on the popup so that the listener's second callback can detach itself and clear the
      // field.
      popup.animator = viewPropertyAnimator;
      ViewAnimatorHelper animator = popup.animator;
      EmptyViewListener listener =
          new EmptyViewListener() {
            @Override
            public void onViewDetached(View view) {
              popup.anchorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onViewClicked(View view) {
              popup.anchorView.setAlpha(1f);
              popup.animator.withListener(null);
              popup.animator = null;
            }
          };
      // The listener is attached only if the animator's view reference still returns a view;
      // otherwise neither callback is registered.
      View view = animator.viewRef.get();
      if (view != null) {
        animator.setListenerOnView(view, listener);
      }
    } else {
      popup.anchorView.setAlpha(1f);
      popup.anchorView.setVisibility(View.VISIBLE);
    }
  }
}
