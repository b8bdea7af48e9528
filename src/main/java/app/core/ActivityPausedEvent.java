/*
 * Replays the paused callback for one stored activity on whichever lifecycle listener invoke is
 * given.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityPausedEvent implements ActivityCallback {

    public final Activity activity;

    public ActivityPausedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityPaused(activity);
    }
}
