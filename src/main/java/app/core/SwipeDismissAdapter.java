/*
 * Handles a dismiss action on a view: when the behavior allows swipe dismissal, it shifts the view
 * one full width sideways, makes it transparent, notifies any listener and returns true; otherwise
 * it returns false.
 */
package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissAdapter implements SwipeDismissCallback {
   public final SwipeDismissBehavior behavior;

   public SwipeDismissAdapter(SwipeDismissBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public boolean handle(View view, SwipeDismissCallback.ActionInfo arguments) {
      boolean canDismiss = this.behavior.canSwipeDismissView(view);
      boolean handled = false;
      if (canDismiss) {
         // First 1 when the layout is right-to-left, then 1 when the view is dismissed to the left.
         int flag;
         if (ViewCompat.getLayoutDirection(view) == 1) {
            flag = 1;
         } else {
            flag = 0;
         }

         // For example, left-to-right layout with swipeDirection 0 gives flag 0, so a 300 px wide
         // view moves +300; a right-to-left layout with direction 0 moves it −300.
         if (this.behavior.swipeDirection == 0 && flag != 0 || this.behavior.swipeDirection == 1 && flag == 0) {
            flag = 1;
         } else {
            flag = 0;
         }

         int offset = view.getWidth();
         if (flag != 0) {
            offset = -offset;
         }

         ViewCompat.offsetLeftAndRight(view, offset);
         view.setAlpha(0.0F);
         // The listener is cast to SnackbarSwipeListener, so any other listener type throws
         // ClassCastException.
         if (this.behavior.listener != null) {
            ((SnackbarSwipeListener)this.behavior.listener).onDismiss(view);
         }

         handled = true;
      }

      return handled;
   }
}
