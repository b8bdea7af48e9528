/*
 * Replays the stopped callback for one stored activity on whichever lifecycle listener invoke is
 * given.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStoppedEvent implements ActivityCallback {

    public final Activity activity;

    public ActivityStoppedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityStopped(activity);
    }
}
