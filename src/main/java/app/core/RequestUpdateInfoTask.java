/*
 * Runs a remote request on the update service's bound binder, asking for update info for one
 * package. The result is delivered to the second completion source through an UpdateInfoCallback.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestUpdateInfoTask extends ServiceTask {
    public final String packageName;
    public final TaskCompletionSource resultSource;
    public final UpdateService client;

    public RequestUpdateInfoTask(UpdateService updateClient, TaskCompletionSource taskCompletionSource, String str, TaskCompletionSource taskCompletionSource2) {
        // The first completion source goes to ServiceTask, and the second, stored as resultSource,
        // is the one this task's outcome completes.
        super(taskCompletionSource);
        this.client = updateClient;
        this.packageName = str;
        this.resultSource = taskCompletionSource2;
    }

    @Override
    public final void execute() {
        try {
            // The binder is read when the task runs, so the connection must be established by
            // then; it is cast to AdService3.
            IInterface iInterface = this.client.connection.service;
            UpdateService updateClient = this.client;
            ((AdService3) iInterface).requestAd(updateClient.callerPackage, UpdateService.buildRequestArgs(updateClient, this.packageName), new UpdateInfoCallback(this.client, this.resultSource, this.packageName));
        } catch (RemoteException e) {
            UpdateService.logger.error(e, "requestUpdateInfo(%s)", this.packageName);
            // A binder failure is logged and then set on resultSource as a RuntimeException.
            // trySetException leaves an already-completed source unchanged instead of throwing.
            this.resultSource.trySetException(new RuntimeException(e));
        }
    }
}
