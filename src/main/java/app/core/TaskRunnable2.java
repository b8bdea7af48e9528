package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A Runnable that catches exceptions and sets them to a completion source if one is passed in.
 */
public abstract class TaskRunnable2 implements Runnable {
    public final TaskCompletionSource completionSource;

    public abstract void doWork();

    public TaskRunnable2() {
        this.completionSource = null;
    }

    public TaskRunnable2(TaskCompletionSource completionSource2) {
        this.completionSource = completionSource2;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }
    }
}
