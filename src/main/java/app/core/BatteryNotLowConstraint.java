/*
 * A constraint tracker whose work specs request a battery that is not low. A spec is held back
 * while the tracked value reports a low battery.
 */
package app.core;

import android.content.Context;

/** Holds back work that needs the battery not to be low while it is low. */
public class BatteryNotLowConstraint extends ConstraintTracker<Boolean> {
    public BatteryNotLowConstraint(Context context, TaskRunner2 taskRunner) {
        // The value is read from the userCache of AppCaches.
        super(AppCaches.getInstance(context, taskRunner).userCache);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow;
    }

    @Override
    public boolean isValueConstrained(Boolean batteryNotLow) {
        // A null value would throw when unboxed.
        return !batteryNotLow;
    }
}
