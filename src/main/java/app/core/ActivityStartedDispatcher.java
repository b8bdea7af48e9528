/*
 * Passes the held activity to a callbacks object as a started event: each registerCallbacks call
 * invokes onActivityStarted once and does not keep the callbacks.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStartedDispatcher implements LifecycleRegistrar {
    public final Activity activity;

    public ActivityStartedDispatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void registerCallbacks(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}
