/*
 * Runs StartTask on a new thread at most once per starter, passing it the context and value.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTaskStarter {
    public static BackgroundTaskStarter instance;
    public final AtomicBoolean started = new AtomicBoolean(false);

    public final Thread start(Context context, String value) {
        // compareAndSet lets only the first caller win; every later call returns null.
        boolean acquired = this.started.compareAndSet(false, true);
        Thread thread;
        if (acquired) {
            thread = new Thread(new StartTask(this, context, value));
            thread.start();
        } else {
            thread = null;
        }

        return thread;
    }
}
