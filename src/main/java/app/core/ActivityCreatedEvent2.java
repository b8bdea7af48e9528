/*
 * Replays an activity-creation event, holding the activity and its saved-state bundle and passing
 * both to onActivityCreated of whatever lifecycle callbacks object is handed in.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent2 implements LifecycleRegistrar {

  public final Activity activity;
  public final Bundle savedState;

  /**
   * The bundle may be null, as it is for an activity started with no saved state; it is stored and
   * passed on unchanged.
   */
  public ActivityCreatedEvent2(Activity activity, Bundle bundle) {
    this.activity = activity;
    this.savedState = bundle;
  }

  @Override
  public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
    callbacks.onActivityCreated(activity, savedState);
  }
}
