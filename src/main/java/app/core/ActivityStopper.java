/*
 * Adapts one activity to a lifecycle registrar: given a callbacks object, it reports only a stop
 * event for the stored activity.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopper implements LifecycleRegistrar {
   public final Activity activity;

   @Override
   public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
      callbacks.onActivityStopped(this.activity);
   }

   public ActivityStopper(Activity activity) {
      this.activity = activity;
   }
}
