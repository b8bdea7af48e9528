/*
 * Adapts an activity into a registrar that, when handed lifecycle callbacks, only reports that
 * activity to them as destroyed.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityCallbackUnregister implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityCallbackUnregister(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityDestroyed(this.activity);
  }
}
