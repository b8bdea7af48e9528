package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

// Stand-in for the Play services service-connection task: run() does the work and fails the task's
// completion source (if any) with whatever the work throws.
public abstract class PendingTask implements Runnable {
    public final TaskCompletionSource completionSource;

    public PendingTask() {
        this.completionSource = null;
    }

    public PendingTask(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }
    }
}
