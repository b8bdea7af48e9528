package app.core;

import android.os.Looper;

public final class ThreadUtils {

    /** Determines whether the current thread is the main thread. */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void execute(Runnable task) {
        ThreadUtils2.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        ThreadUtils2.runOnMainThread(task);
    }

    /** Fails when called on the main thread. */
    public static void assertBackground() {
        if (isMainThread()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
