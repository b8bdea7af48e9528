/*
 * Runnable that hands the target's value to the service locator's viewability tracker when it
 * runs.
 */
package app.core;

public final class ScheduledRunnable implements Runnable {
    public final RunTarget target;

    public ScheduledRunnable(RunTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        RunTarget target2 = this.target;
        // A null target throws NullPointerException here, before the tracker is reached.
        if (target2 == null) {
            throw null;
        }
        ServiceLocator.serviceLocator.viewabilityTracker.track(target2.value);
    }
}
