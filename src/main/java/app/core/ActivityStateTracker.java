/*
 * Records each activity's lifecycle state in the static ActivityRegistry.activityStates map and
 * keeps weak references to the latest started and resumed activities. It passes created, started,
 * paused and resumed events on to ActivityRegistry or AdOverlayLayout. Android only delivers these
 * callbacks once an instance is registered with the application. All of this state is static, so
 * any code that reads ActivityRegistry sees what this tracker last wrote.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityStateTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityRegistry.activityStates.put(activity, ActivityStates.State.CREATED);
        // The event is passed on only once ActivityRegistry.instance is set; before that, only the
        // state map changes.
        ActivityRegistry activityregistry = ActivityRegistry.instance;
        if (activityregistry != null) {
            activityregistry.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing the entry on destroy means the map no longer holds a record of that activity.
        ActivityRegistry.activityStates.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WeakReference<Activity> weakreference = ActivityRegistry.resumedActivity;
        // The reference is cleared only if it still points at this activity, so a late pause does
        // not wipe out a newer resumed activity.
        if (weakreference != null && activity == weakreference.get()) {
            ActivityRegistry.resumedActivity = null;
        }
        ActivityRegistry.activityStates.put(activity, ActivityStates.State.CREATED);
        AdOverlayLayout.onActivityResumed(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // A weak reference lets the activity be collected after it finishes, even though the
        // registry field still holds the reference.
        ActivityRegistry.resumedActivity = new WeakReference<>(activity);
        ActivityRegistry.activityStates.put(activity, ActivityStates.State.RESUMED);
        AdOverlayLayout.checkOverlay(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        ActivityRegistry.startedActivity = new WeakReference<>(activity);
        ActivityRegistry.activityStates.put(activity, ActivityStates.State.STARTED);
        AdOverlayLayout.wrapActivityContent(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ActivityRegistry.activityStates.put(activity, ActivityStates.State.DESTROYED);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
