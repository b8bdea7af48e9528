/*
 * Adapts a ConstraintsCallback to the StringListCallback that WorkConstraintsTracker reports
 * through. An added list is forwarded as all constraints met, and a removed list as constraints no
 * longer met.
 */
package app.core;

import android.content.Context;

import java.util.List;

/**
 * Tracks the constraints of the given work, told to a constraints callback: work whose constraints
 * are all met, and work whose constraints no longer are.
 */
public class ConstraintsTracker extends WorkConstraintsTracker {
    public ConstraintsTracker(Context context, TaskRunner2 taskRunner, ConstraintsCallback callback) {
        // A null callback passes null to the superclass instead of an adapter, so the anonymous
        // class never calls through a null callback.
        super(context, taskRunner, callback == null ? null : new StringListCallback() {
            @Override
            public void onAdded(List<String> workSpecIds) {
                callback.onAllConstraintsMet(workSpecIds);
            }

            @Override
            public void onRemoved(List<String> workSpecIds) {
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        });
    }
}
