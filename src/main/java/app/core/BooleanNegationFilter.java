/*
 * Checks the shared analytics-cache Boolean and counts work as constrained while it is false, for
 * specs needing storage not low.
 */
package app.core;

import android.content.Context;

public class BooleanNegationFilter extends ConstraintTracker<Boolean> {

    public BooleanNegationFilter(Context context, TaskRunner2 taskExecutor) {
        super(AppCaches.getInstance(context, taskExecutor).analyticsCache);
    }

    @Override
    public boolean isValueConstrained(Boolean Protocol) {
        // Unboxing a null value throws NullPointerException.
        return !(boolean) Protocol;
    }

    @Override
    public boolean hasConstraint(WorkSpec WorkSpec) {
        return WorkSpec.constraints.requiresStorageNotLow;
    }
}
