// Stand-in for a Play Core internal: a task run against the in-app update service connection,
// with the task source its caller completes.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTask() {
        this.source = null;
    }

    public ServiceTask(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
