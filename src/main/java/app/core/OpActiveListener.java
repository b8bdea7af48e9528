/*
 * Updates a shared OpUsageTracker as an app op goes active or inactive: activation records the
 * current time and sets active, and deactivation clears active and may record a duration.
 */
package app.core;

import android.app.AppOpsManager;

public final class OpActiveListener implements AppOpsManager.OnOpActiveChangedListener {
    public final OpUsageTracker tracker;

    @Override
    public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
        if (active) {
            this.tracker.lastActiveTime = System.currentTimeMillis();
            this.tracker.active = true;
        } else {
            long now = System.currentTimeMillis();
            long start = this.tracker.startTime;
            // The duration is measured from startTime and keeps its previous value when startTime
            // is zero or negative or lies after now.
            if (start > 0 && now >= start) {
                this.tracker.activeDuration = now - start;
            }
            this.tracker.active = false;
        }
    }

    public OpActiveListener(final OpUsageTracker tracker) {
        this.tracker = tracker;
    }
}
