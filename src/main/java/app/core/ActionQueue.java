/*
 * Dispatches events through a wrapper in posting order. Each post first runs the still-pending
 * earlier task on the caller's thread, then puts the new one at the front of the handler's queue,
 * so an event never overtakes the one before it.
 */
package app.core;

import android.os.Handler;

public class ActionQueue {
    public final EventWrapper sequencer;
    public final Handler handler;
    /**
     * Most recent task, kept so the next post can flush it first.
     */
    public OnceRunnable lastTask;

    public ActionQueue(Event event) {
        this.sequencer = new EventWrapper(event);
        this.handler = new Handler();
    }

    public final void post(ActivityStates.Event task) {
        OnceRunnable previous = this.lastTask;
        if (previous != null) {
            previous.run();
        }
        OnceRunnable runnable = new OnceRunnable(this.sequencer, task);
        this.lastTask = runnable;
        handler.postAtFrontOfQueue(runnable);
    }

    public static class OnceRunnable implements Runnable {
        public final ActivityStates.Event task;
        public final EventWrapper wrapper;
        public boolean executed = false;

        public OnceRunnable(EventWrapper wrapper, ActivityStates.Event task) {
            this.wrapper = wrapper;
            this.task = task;
        }

        @Override
        public void run() {
            // The flag makes a second run do nothing, because a task can be run both by post and
            // by the handler.
            if (!executed) {
                wrapper.dispatch(task);
                executed = true;
            }
        }
    }

}
