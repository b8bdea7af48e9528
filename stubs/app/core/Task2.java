package app.core;

import java.util.concurrent.Executors;

/**
 * Stand-in for the Mobile Ads background task base: execute() runs the work of the subclass
 * (its run() or clearCache()) on the calling thread, submit() on a background thread.
 */
public abstract class Task2 {
    public static final Executor2 EXECUTOR = new WrappedExecutor(Executors.newSingleThreadExecutor());

    public volatile Thread thread;

    public void run() {
    }

    public void clearCache() {
    }

    public void execute() {
        run();
        clearCache();
    }

    public CallbackFuture submit() {
        return EXECUTOR.submitRunnableListenable(new ThreadStarter(this));
    }
}
