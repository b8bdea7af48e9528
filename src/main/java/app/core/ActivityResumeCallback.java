/*
 * Stores one activity and, when invoked with a lifecycle listener, reports that activity to it as
 * resumed.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityResumeCallback implements ActivityCallback {

    public final Activity activity;

    public ActivityResumeCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks listener) {
        listener.onActivityResumed(activity);
    }
}
