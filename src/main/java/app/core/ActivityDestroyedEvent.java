/*
 * Records one destroyed activity, so each listener passed to invoke receives the same
 * onActivityDestroyed call.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

/** Hands an activity's destruction on to the wrapped lifecycle callbacks. */
public final class ActivityDestroyedEvent implements ActivityCallback {
    public final Activity activity;

    public ActivityDestroyedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityDestroyed(this.activity);
    }
}
