/*
 * Sets the current thread's priority to 0, the default level, then runs the wrapped runnable on
 * that thread.
 */
package app.core;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;

    public PriorityRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(0);
        this.runnable.run();
    }
}
