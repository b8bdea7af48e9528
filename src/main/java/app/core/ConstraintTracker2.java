/*
 * Holds the latest value of a tracked constraint and notifies the registered listeners on the task
 * executor when that value changes. Subclasses supply readValue, startTracking and stopTracking,
 * and removing the last listener stops tracking. The lock guards both currentValue and the
 * listener set.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ConstraintTracker2<T> {
    public T currentValue;
    public final Context appContext;
    public final TaskRunner2 taskExecutor;
    public static final String TAG = Logger2.createTag("ConstraintTracker");
    public final Object lock = new Object();
    public final Set<ConstraintListener<T>> listeners = new LinkedHashSet();

    public ConstraintTracker2(Context context, TaskRunner2 taskExecutor) {
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract T readValue();

    public abstract void startTracking();

    public abstract void stopTracking();

    public void setValue(T newValue) {
        synchronized (this.lock) {
            // Nothing happens when the new value is the same reference or equal to the current
            // one; a non-null value replacing null counts as a change.
            if (this.currentValue != newValue && (this.currentValue == null || !this.currentValue.equals(newValue))) {
                this.currentValue = newValue;
                // A copy of the listeners is taken under the lock, so listeners added or removed
                // before the task runs do not affect this dispatch.
                final List<ConstraintListener<T>> listenersList = new ArrayList<>(this.listeners);
                ((ExecutorHost) this.taskExecutor).executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        for (ConstraintListener<T> listener : listenersList) {
                            // currentValue is read when the task runs, so if another change lands
                            // first, listeners see the later value.
                            listener.onConstraintChanged(ConstraintTracker2.this.currentValue);
                        }
                    }
                });
            }
        }
    }

    public void removeListener(ConstraintListener<T> listener) {
        synchronized (this.lock) {
            // stopTracking runs only when this removal empties the set; removing a listener that
            // is not registered does nothing.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                stopTracking();
            }
        }
    }
}
