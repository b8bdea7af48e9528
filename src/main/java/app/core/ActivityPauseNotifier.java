/*
 * Reports its one stored activity as paused to whatever lifecycle callbacks it is given, rather
 * than registering them.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseNotifier implements LifecycleRegistrar {
  public final Activity activity;

  public ActivityPauseNotifier(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityPaused(this.activity);
  }
}
