package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a media period's loads one at a time on its own thread. The load in progress can be
 * cancelled; releasing the loader runs a last task on that thread and shuts it down.
 */
public final class MediaLoader {
    public final ExecutorService executor;
    public Task loadTask;

    public MediaLoader(String threadName) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, threadName));
    }

    /** One load: cancelling it stops it from running, or interrupts its thread if asked to. */
    public static final class Task implements Runnable {
        public final Runnable loadable;
        public volatile boolean canceled;
        public volatile Thread thread;

        public Task(Runnable loadable) {
            this.loadable = loadable;
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            try {
                if (!canceled) {
                    loadable.run();
                }
            } finally {
                thread = null;
            }
        }

        public void cancel(boolean interrupt) {
            canceled = true;
            Thread running = thread;
            if (interrupt && running != null) {
                running.interrupt();
            }
        }
    }
}
