/*
 * Holds a single-thread executor whose thread is named threadName, and the load task in progress.
 * isLoading is true exactly while loadTask is non-null.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the loads of a media period one at a time on a thread of its own: the load in progress
 * (loadTask) can be cancelled, and the thread is shut down when the period is released.
 */
public final class MediaLoader {
    /** A load in progress; cancelling it asks the load to stop at its next check. */
    public static final class Task {
        /**
         * These flags are volatile so that a cancel made on one thread is seen by the loading
         * thread without locking.
         */
        public volatile boolean canceled;
        public volatile boolean released;

        public void cancel(boolean released) {
            this.canceled = true;
            this.released = released;
        }
    }

    public final ExecutorService executor;
    public Task loadTask;

    public MediaLoader(String threadName) {
        // Each runnable the executor needs a thread for gets a new thread with the given name, and
        // the single-thread executor runs tasks in the order they are submitted.
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    public boolean isLoading() {
        return loadTask != null;
    }
}
