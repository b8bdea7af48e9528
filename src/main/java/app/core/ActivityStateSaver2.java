/*
 * Holds an activity and its saved-state bundle. When given a lifecycle callbacks object, it
 * replays the save-instance-state event on that object with the stored pair.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStateSaver2 implements LifecycleRegistrar {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateSaver2(Activity activity, Bundle bundle) {
        this.activity = activity;
        this.savedState = bundle;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivitySaveInstanceState(this.activity, this.savedState);
    }
}
