/*
 * Computes a start delay for each view in an explode transition, scaled by how far the view lies
 * from the epicenter. Views nearer the epicenter get smaller delays. The sign of the delay depends
 * on whether the view is appearing or disappearing.
 */
package app.core;

import android.graphics.Rect;
import android.view.ViewGroup;

public class Explode extends VisibilityPropagation {
   /**
    * Divides the delay, so larger values shorten every delay in proportion.
    */
   public float speedFactor;

   public Explode() {
      this.speedFactor = 3.0F;
   }

   @Override
   public long measure(ViewGroup sceneRoot, Transition transition, TransitionValues startValues, TransitionValues endValues) {
      // Returns no delay when there are neither start nor end values.
      if (startValues == null && endValues == null) {
         return 0L;
      } else {
         int direction;
         // Direction is 1 when end values exist and the start visibility code is non-zero;
         // otherwise it is -1 and the start values stand in for the missing end values.
         if (endValues != null && getVisibility(startValues) != 0) {
            direction = 1;
         } else {
            direction = -1;
            endValues = startValues;
         }

         // Axis 0 and axis 1 of the view's centre serve as x and y.
         int viewCenterX = VisibilityPropagation.getCenter(endValues, 0);
         int viewCenterY = VisibilityPropagation.getCenter(endValues, 1);
         Rect epicenter = transition.getEpicenter();
         int epicenterX;
         int epicenterY;
         if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
         } else {
            int[] location = new int[2];
            sceneRoot.getLocationOnScreen(location);
            epicenterX = Math.round((float)(location[0] + sceneRoot.getWidth() / 2) + sceneRoot.getTranslationX());
            epicenterY = Math.round((float)(location[1] + sceneRoot.getHeight() / 2) + sceneRoot.getTranslationY());
         }

         // The delay scales with the distance from the epicenter relative to the scene diagonal.
         float distanceXSquared = ((float)epicenterX - (float)viewCenterX) * ((float)epicenterX - (float)viewCenterX);
         float distanceY = (float)epicenterY - (float)viewCenterY;
         float distance = (float)Math.sqrt((double)(distanceXSquared + distanceY * distanceY));
         float width = (float)sceneRoot.getWidth() - 0.0F;
         float height = (float)sceneRoot.getHeight() - 0.0F;
         // Example: a 300x400 root has a 500 diagonal, and a view 120 and 160 away from the
         // epicenter is 200 away, giving a fraction of 0.4.
         float distanceFraction = distance / (float)Math.sqrt((double)(width * width + height * height));
         long duration = transition.duration;
         // A negative duration means unset, so 300 ms is assumed.
         if (duration < 0L) {
            duration = 300L;
         }

         // Continuing the example: 300 * 1 / 3 * 0.4 = 40 ms, or -40 when direction is -1.
         return (long)Math.round((float)(duration * (long)direction) / this.speedFactor * distanceFraction);
      }
   }
}
