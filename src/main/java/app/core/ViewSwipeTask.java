/*
 * Poolable base for a runnable that acts on a view using a viewport transform and zoom bounds,
 * starting from the given x and y. Subclasses supply run.
 */
package app.core;

import android.view.View;

public abstract class ViewSwipeTask extends ObjectPool.Poolable implements Runnable {
   /**
    * Two-element scratch array for an x, y pair.
    */
   public float[] point = new float[2];
   public ZoomBounds owner;
   public float startX = 0.0F;
   public float startY = 0.0F;
   public ViewportTransform transform;
   public View view;

   public ViewSwipeTask(ZoomBounds owner, float startX, float startY, ViewportTransform transform, View view) {
      this.owner = owner;
      this.startX = startX;
      this.startY = startY;
      this.transform = transform;
      this.view = view;
   }
}
