/*
 * Keeps an AppLifecycleOwner's started and resumed activity counts current. On API 29 and up, the
 * increments come from a ResumeStartListener attached to each activity; below that, they come
 * through LifecycleReportFragment. This class does the decrements.
 */
package app.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

/**
 * Counts started and resumed activities for the owning {@link AppLifecycleOwner}.
 */
public class ActivityLifecycleTracker extends ActivityCallbacksAdapter
{
   //region Fields
   public final AppLifecycleOwner owner;
   //endregion

   //region Initialization
   public ActivityLifecycleTracker(AppLifecycleOwner owner)
   {
      super();

      this.owner = owner;
   }
   //endregion

   //region ActivityLifecycleCallbacks
   @Override
   public void onActivityPreCreated(Activity activity, Bundle savedInstanceState)
   {
      // This is registered before onCreate, so the activity's own post-resume and post-start
      // callbacks reach the owner.
      activity.registerActivityLifecycleCallbacks(
              new ResumeStartListener(this));
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle)
   {
      // onActivityPreCreated is only delivered from API 29, so older versions wire the owner's
      // callbacks through the report fragment.
      if(Build.VERSION.SDK_INT < 29)
      {
         LifecycleReportFragment.get(activity).listener = this.owner.activityCallbacks;
      }
   }

   @Override
   public void onActivityPaused(Activity activity)
   {
      AppLifecycleOwner owner = this.owner;
      if(--owner.resumedCount == 0)
      {
         // When the last resumed activity pauses, the owner's delayed stop work is posted to run
         // 700 ms later rather than at once.
         owner.handler.postDelayed(owner.delayedStopRunnable, 700);
      }
   }

   @Override
   public void onActivityStopped(Activity activity)
   {
      AppLifecycleOwner owner = this.owner;
      // ON_STOP is sent only when the last started activity stops and the owner already has
      // pendingStop set.
      if(--owner.startedCount == 0 && owner.pendingStop)
      {
         owner.registry.dispatch(ActivityStates.Event.ON_STOP);
         owner.startPending = true;
      }
   }
   //endregion
}
