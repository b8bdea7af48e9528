/*
 * Captures an activity's creation together with its saved state, so the same event can be
 * delivered to each listener passed to invoke.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityCreatedEvent implements ActivityCallback {

    public final Activity activity;
    /**
     * Null when the activity starts without saved state, as in the platform callback.
     */
    public final Bundle savedInstanceState;

    public ActivityCreatedEvent(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityCreated(activity, savedInstanceState);
    }
}
