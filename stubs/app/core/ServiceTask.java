// Stand-in for a Play Core internal: a task run against the in-app update service connection,
// with the task source its caller completes. It is a PendingTask of the service bridge; source
// names the same completion source.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ServiceTask extends PendingTask {
    public final TaskCompletionSource source;

    public ServiceTask() {
        super();
        this.source = null;
    }

    public ServiceTask(TaskCompletionSource source) {
        super(source);
        this.source = source;
    }
}
