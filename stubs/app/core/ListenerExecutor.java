package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

// Stand-in for the Firebase task listener executor: runs listener calls on the executor the
// listener was added with, or on the main thread when none was given.
public final class ListenerExecutor {
    public final Executor executor;

    public ListenerExecutor(Executor executor) {
        this.executor = executor;
    }

    public final void execute(Runnable runnable) {
        if (this.executor != null) {
            this.executor.execute(runnable);
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
