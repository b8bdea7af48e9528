/*
 * Delivers the resumed callback for one stored activity to whatever lifecycle callbacks
 * registerCallbacks receives.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumedNotifier implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityResumedNotifier(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityResumed(this.activity);
  }
}
