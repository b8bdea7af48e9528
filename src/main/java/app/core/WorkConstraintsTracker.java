/*
 * Keeps seven constraint trackers in step with the current work and decides whether a work id may
 * run. onWorkUpdated gives every tracker the new specs and registers this object with each one,
 * while reset clears their ids. All methods run under lock, so a check never sees trackers halfway
 * through an update.
 */
package app.core;

import android.content.Context;

public class WorkConstraintsTracker implements ConstraintTracker.TrackerToken {
    public static final String TAG = Logger2.createTag("WorkConstraintsTracker");

    public final ConstraintTracker<?>[] trackers;

    public final StringListCallback listener;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context,
            TaskRunner2 taskRunner,
            StringListCallback listener) {

        // The trackers get the application context rather than the caller's context, which may be
        // shorter-lived.
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        trackers = new ConstraintTracker<?>[]{
                new BatteryNotLowConstraint(appContext, taskRunner),
                new BatteryChargingConstraint(appContext, taskRunner),
                new BooleanNegationFilter(appContext, taskRunner),
                new NetworkConnectedConstraint(appContext, taskRunner),
                new UnmeteredNetworkTracker(appContext, taskRunner),
                new NetworkNotRoamingConstraint(appContext, taskRunner),
                new MeteredNetworkController(appContext, taskRunner) };
        lock = new Object();
    }

    /**
     * Returns false as soon as a tracker that holds this id has a non-null value it judges
     * constraining, and true otherwise; a tracker with no value yet never blocks the work.
     */
    public boolean shouldConstrain(String str) {
        synchronized (this.lock) {
            for (ConstraintTracker control : this.trackers) {
                Object obj = control.value;
                if (obj != null && control.isValueConstrained(obj) && control.taskIds.contains(str)) {
                    Logger2.getInstance().debug(TAG, String.format("Work %s constrained by %s", str, control.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public void reset() {
        synchronized (this.lock) {
            for (ConstraintTracker control : this.trackers) {
                // Only trackers that still hold ids are cleared and have their listener removed.
                if (!control.taskIds.isEmpty()) {
                    control.taskIds.clear();
                    control.tracker.removeListener(control);
                }
            }
        }
    }

    public void onWorkUpdated(Iterable<WorkSpec> iterable) {
        synchronized (this.lock) {
            for (ConstraintTracker control : this.trackers) {
                // First pass: every tracker that has a token is detached and notified with a null
                // token.
                if (control.token != null) {
                    control.token = null;
                    control.notifyConstraints(null, control.value);
                }
            }
            for (ConstraintTracker<?> control : this.trackers) {
                control.replaceWorkSpecs(iterable);
            }
            for (ConstraintTracker control : this.trackers) {
                // After the first pass every token is null, so this check always passes, and every
                // tracker is registered and notified with its current value.
                if (control.token != this) {
                    control.token = this;
                    control.notifyConstraints(this, control.value);
                }
            }
        }
    }
}
