/*
 * Turns counts of started and resumed activities into lifecycle events on a single registry,
 * shared through INSTANCE. activityStarted and activityResumed dispatch ON_START and ON_RESUME
 * only when their count goes from zero to one, and only while the matching flag shows that the
 * previous stop or pause was reported. delayedStopRunnable works the other way: it reports
 * ON_PAUSE when no activity is resumed, and ON_STOP when none is started and the pause has been
 * reported.
 */
package app.core;

import android.os.Handler;

public class AppLifecycleOwner implements Event {
    public static final AppLifecycleOwner INSTANCE = new AppLifecycleOwner();
    public Handler handler;
    public int startedCount = 0;
    public int resumedCount = 0;
    public boolean pendingStop = true;
    public boolean startPending = true;
    public final EventWrapper registry = new EventWrapper(this);
    public Runnable delayedStopRunnable = new Runnable() {
        @Override
        public void run() {
            AppLifecycleOwner owner = AppLifecycleOwner.this;
            if (owner.resumedCount == 0) {
                owner.pendingStop = true;
                owner.registry.dispatch(ActivityStates.Event.ON_PAUSE);
            }
            AppLifecycleOwner current = AppLifecycleOwner.this;
            // ON_STOP is dispatched only after a pause has been reported; while pendingStop is
            // false the stop is skipped.
            if (current.startedCount == 0 && current.pendingStop) {
                current.registry.dispatch(ActivityStates.Event.ON_STOP);
                current.startPending = true;
            }
        }
    };
    public LifecycleReportFragment.InitListener activityCallbacks = new LifecycleReportFragment.InitListener() {};

    public void activityResumed() {
        if (++this.resumedCount == 1) {
            if (this.pendingStop) {
                this.registry.dispatch(ActivityStates.Event.ON_RESUME);
                this.pendingStop = false;
            } else {
                // The pause was not yet reported, so any queued delayedStopRunnable is removed and
                // no ON_PAUSE/ON_RESUME pair is emitted.
                this.handler.removeCallbacks(this.delayedStopRunnable);
            }
        }
    }

    @Override
    public ActivityStates getLifecycle() {
        return this.registry;
    }

    public void activityStarted() {
        if (++this.startedCount == 1 && this.startPending) {
            this.registry.dispatch(ActivityStates.Event.ON_START);
            this.startPending = false;
        }
    }
}
