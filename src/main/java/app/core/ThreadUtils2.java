/*
 * Three ways to run a Runnable. The cached pool and the main-looper handler are created when the
 * class loads.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a shared background pool, on a new thread, or on the main thread. */
public final class ThreadUtils2 {
    /**
     * The cached pool reuses idle threads and otherwise starts new ones, with no fixed limit.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils2() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        // Always posts, even from the main thread, so the task runs later and never inline.
        mainHandler.post(task);
    }

    public static void runInNewThread(Runnable task) {
        // Each call starts a new thread with a default name, outside the pool.
        new Thread(task).start();
    }
}
