/*
 * Keeps an activity and its state bundle from construction and replays them as a save-state event
 * on whichever lifecycle callback invoke receives, so one instance can be handed to several
 * callbacks.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Invokes onActivitySaveInstanceState callback on an ActivityLifecycleCallbacks.
 */
public final class ActivityStateSaver implements ActivityCallback {
    public final Activity activity;
    public final Bundle savedState;

    public ActivityStateSaver(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        // The caller's bundle reference itself is stored, so any callback that writes into it
        // changes the caller's bundle.
        this.savedState = savedInstanceState;
    }

    @Override
    public void invoke(Application.ActivityLifecycleCallbacks callback) {
        callback.onActivitySaveInstanceState(activity, savedState);
    }
}
