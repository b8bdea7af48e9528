package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Moves a FrameCycler on to its next frame each time the animation repeats, and marks that the
 * frame changed.
 */
public class CyclingAnimationListener extends AnimatorListenerAdapter
{
   //region Fields
   public final FrameCycler holder;
   //endregion
   
   //region Initialization
   public CyclingAnimationListener(FrameCycler holder)
   {
      super();
      
      this.holder = holder;
   }
   //endregion
   
   //region AnimatorListenerAdapter
   @Override
   public void onAnimationRepeat(Animator animation)
   {
      super.onAnimationRepeat(animation);
      
      // The modulo is by the array length, so the frame set needs at least one value. With 4
      // values, index 3 wraps back to 0.
      holder.frameIndex = (holder.frameIndex + 1) % holder.frameSet.values.length;
      holder.frameChanged = true;
   }
   //endregion
}
