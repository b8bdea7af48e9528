/*
 * A constraint tracker whose work specs request charging. A spec is held back while the tracked
 * value says the device is not charging.
 */
package app.core;

import android.content.Context;

/** Holds back work that needs the device to charge while it does not. */
public class BatteryChargingConstraint extends ConstraintTracker<Boolean> {
    public BatteryChargingConstraint(Context context, TaskRunner2 taskRunner) {
        // The charging value is read from the requestCache of AppCaches.
        super(AppCaches.getInstance(context, taskRunner).requestCache);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging;
    }

    @Override
    public boolean isValueConstrained(Boolean charging) {
        // A null value would throw when unboxed.
        return !charging;
    }
}
