package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the Mobile Ads background task base: execute() runs the work of the subclass
 * (its run() or clearCache()) on the calling thread, submit() on a background thread.
 */
public abstract class Task2 {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public volatile Thread thread;

    public void run() {
    }

    public void clearCache() {
    }

    public void execute() {
        run();
        clearCache();
    }

    public Future<?> submit() {
        return EXECUTOR.submit(new ThreadStarter(this));
    }
}
