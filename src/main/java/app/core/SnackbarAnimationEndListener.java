package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * When the animation ends, passes the event code fixed at construction to the snackbar's new_
 * method. Start, repeat and cancel keep the adapter's empty defaults.
 */
public class SnackbarAnimationEndListener extends
        AnimatorListenerAdapter
{
   //region Fields
   public final int event;
   public final BaseTransientBottomBar snackbar;
   //endregion
   
   //region Initialization
   public SnackbarAnimationEndListener(BaseTransientBottomBar snackbar, int event)
   {
      super();
      
      this.snackbar = snackbar;
      this.event = event;
   }
   //endregion
   
   //region AnimatorListenerAdapter
   @Override
   public void onAnimationEnd(Animator animator)
   {
      snackbar.new_(this.event);
   }
   //endregion
}
