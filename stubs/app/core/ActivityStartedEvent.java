package app.core;

import android.app.Activity;
import android.app.Application;

// Stand-in for a Mobile Ads internal: replays onActivityStarted on the callbacks it is given.
public final class ActivityStartedEvent implements ActivityCallback {
    public final Activity activity;

    public ActivityStartedEvent(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(Application.ActivityLifecycleCallbacks callbacks) {
        callbacks.onActivityStarted(activity);
    }
}
