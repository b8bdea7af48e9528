// Stand-in for Play Core's call that asks the Play Store to complete a downloaded in-app update.
// There is no Play Store update service here, so the call fails its task.
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class CompleteUpdateCall extends ServiceTask {
    public final UpdateService client;
    public final TaskCompletionSource resultSource;
    public final String packageName;

    public CompleteUpdateCall(UpdateService client, TaskCompletionSource source, TaskCompletionSource resultSource,
            String packageName) {
        super(source);
        this.client = client;
        this.resultSource = resultSource;
        this.packageName = packageName;
    }

    @Override
    public void execute() {
        resultSource.trySetException(new RuntimeException("The in-app update service is not available"));
    }
}
