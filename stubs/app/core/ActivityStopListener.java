// Stand-in for a Firebase Storage internal (ActivityLifecycleListener): runs a task listener's clean-up when the
// activity it was scoped to stops.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityStopListener {
    public static final ActivityStopListener instance = new ActivityStopListener();

    /** Runs onStop once, when the activity stops. */
    public void register(final Activity activity, Object listener, final Runnable onStop) {
        final Application application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity stopped) {
                if (stopped == activity) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    onStop.run();
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
            }
        });
    }
}
