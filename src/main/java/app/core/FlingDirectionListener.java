/*
 * Gesture listener that turns a fling into a direction code and a duration. When the direction
 * equals the one the controller asks for, it passes the wrapped ad view and the duration to the
 * controller. Every callback returns false, so no gesture is reported as consumed.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class FlingDirectionListener implements GestureDetector.OnGestureListener {
   public final AdController swipeHandler;
   public final NativeAdViewWrapper swipeInfo;

   public FlingDirectionListener(AdController swipeHandler, NativeAdViewWrapper swipeInfo) {
      this.swipeHandler = swipeHandler;
      this.swipeInfo = swipeInfo;
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      return false;
   }

   @Override
   public final synchronized boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
      boolean handled;
      // Without a controller, flings are ignored.
      if(this.swipeHandler == null) {
         handled = false;
      } else {
         float absX = Math.abs(velocityX);
         float absY = Math.abs(velocityY);
         int direction;
         int duration;
         // The axis with the larger speed decides, and a tie goes to vertical. Horizontal gives 1
         // for rightward and 2 for leftward. Vertical gives 8 for downward and 4 for upward, since
         // screen y grows downward. -1 means both speeds are zero.
         if(absX > absY) {
            if(velocityX > 0.0F) {
               direction = 1;
               // Duration in ms is distance over velocity. For example, 300 px at 1500 px/s gives
               // 0.2 s, which is 200 ms.
               duration = (int)((end.getX() - start.getX()) / velocityX * 1000.0F);
            } else if(velocityX < 0.0F) {
               direction = 2;
               duration = (int)((end.getX() - start.getX()) / velocityX * 1000.0F);
            } else {
               direction = -1;
               duration = 0;
            }
         } else if(velocityY > 0.0F) {
            direction = 8;
            duration = (int)((end.getY() - start.getY()) / velocityY * 1000.0F);
         } else if(velocityY < 0.0F) {
            direction = 4;
            duration = (int)((end.getY() - start.getY()) / velocityY * 1000.0F);
         } else {
            direction = -1;
            duration = 0;
         }

         // A fling in any other direction is ignored.
         if(direction != this.swipeHandler.getSwipeDirection()) {
            handled = false;
         } else {
            this.swipeHandler.onSwipe(this.swipeInfo.nativeAdView, duration);
            handled = false;
         }
      }

      return handled;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
   }

   @Override
   public final boolean onScroll(MotionEvent start, MotionEvent end, float distanceX, float distanceY) {
      return false;
   }

   @Override
   public final void onShowPress(MotionEvent event) {
   }

   @Override
   public final synchronized boolean onSingleTapUp(MotionEvent event) {
      return false;
   }
}
