/*
 * Tracks which work specs depend on one constraint value and reports them to a
 * WorkConstraintsTracker token. replaceWorkSpecs rebuilds the list of matching ids, then registers
 * this object with the shared ConstraintTracker2 under its lock, or removes it when no id matches;
 * the first registered listener reads the initial value and starts tracking. Each value, whether
 * pushed through onConstraintChanged or read at registration, ends in notifyConstraints, which
 * reports the ids as removed when the value is null or constrained and otherwise reports the ids
 * the monitor accepts as added.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public abstract class ConstraintTracker<T>
        implements ConstraintListener<T> {

    public ConstraintTracker2<T> tracker;
    /**
     * While this is null, notifyConstraints returns without reporting anything.
     */
    public TrackerToken token;
    public T value;
    public final List<String> taskIds = new ArrayList<>();

    public ConstraintTracker(ConstraintTracker2<T> tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onConstraintChanged(T newValue) {
        value = newValue;
        notifyConstraints(this.token, value);
    }

    public void replaceWorkSpecs(Iterable<WorkSpec> specs) {
        // Cleared first so ids from an earlier call do not linger.
        taskIds.clear();
        for (WorkSpec workSpec : specs) {
            if (hasConstraint(workSpec)) {
                taskIds.add(workSpec.workSpecId);
            }
        }

        if (taskIds.isEmpty()) {
            tracker.removeListener(this);
        } else {
            ConstraintTracker2<T> tracker = this.tracker;
            synchronized (tracker.lock) {
                // When add returns false the block is skipped, and only the notifyConstraints call
                // at the end reports.
                if (tracker.listeners.add(this)) {
                    // The first listener fetches the initial state and starts tracking.
                    if (tracker.listeners.size() == 1) {
                        tracker.currentValue = tracker.readValue();
                        Logger2.getInstance().debug(ConstraintTracker2.TAG,
                                String.format("%s: initial state = %s",
                                        tracker.getClass().getSimpleName(), tracker.currentValue));
                        tracker.startTracking();
                    }
                    onConstraintChanged(tracker.currentValue);
                }
            }
        }

        // Runs on every path, so a fresh registration reports twice: once through
        // onConstraintChanged and once here.
        notifyConstraints(this.token, value);
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isValueConstrained(T value);

    public final void notifyConstraints(TrackerToken token, T value) {
        if (taskIds.isEmpty() || token == null) {
            return;
        }

        // The token must be a WorkConstraintsTracker; any other TrackerToken throws
        // ClassCastException.
        WorkConstraintsTracker monitor = (WorkConstraintsTracker) token;
        // A null value counts as constrained, so every tracked id is reported as removed.
        if (value == null || isValueConstrained(value)) {
            synchronized (monitor.lock) {
                if (monitor.listener != null) {
                    monitor.listener.onRemoved(taskIds);
                }
            }
        } else {
            synchronized (monitor.lock) {
                // Only ids accepted by shouldConstrain are reported as added; e.g. tracked ids [a,
                // b] with only b accepted reports [b].
                ArrayList<String> metIds = new ArrayList<>();
                for (String id : taskIds) {
                    if (monitor.shouldConstrain(id)) {
                        Logger2.getInstance().debug(WorkConstraintsTracker.TAG,
                                String.format("Constraints met for %s", id));
                        metIds.add(id);
                    }
                }
                if (monitor.listener != null) {
                    monitor.listener.onAdded(metIds);
                }
            }
        }
    }

    public interface TrackerToken {}
}
