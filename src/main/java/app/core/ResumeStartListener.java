package app.core;

import android.app.Activity;

/**
 * Forwards post-resumed and post-started callbacks to the owner.
 */
public class ResumeStartListener extends ActivityCallbacksAdapter
{
   //region Fields
   public final ActivityLifecycleTracker tracker;
   //endregion

   //region Initialization
   public ResumeStartListener(ActivityLifecycleTracker tracker)
   {
      super();

      this.tracker = tracker;
   }
   //endregion

   //region ActivityLifecycleCallbacks
   @Override
   public void onActivityPostResumed(Activity activity)
   {
      // Post-callbacks run after the activity's own onResume and onStart, so the owner counts only
      // fully resumed or started activities.
      tracker.owner.activityResumed();
   }

   @Override
   public void onActivityPostStarted(Activity activity)
   {
      tracker.owner.activityStarted();
   }
   //endregion
}
