// Stand-in for a Firebase Storage internal (ActivityLifecycleListener): runs a task listener's clean-up when the
// activity it was scoped to stops.
package app.core;

import android.app.Activity;
import android.app.Application;

public final class ActivityStopListener {
    public static final ActivityStopListener instance = new ActivityStopListener();

    /** Runs onStop once, when the activity stops. */
    public void register(final Activity activity, Object listener, final Runnable onStop) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacksAdapter() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    onStop.run();
                }
            }
        });
    }
}
