/*
 * Receives update-service results over a binder stub, completes the pending task through the
 * manager's connection, then logs which callback fired. Both callbacks ignore the bundle and
 * differ only in the log text.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateCallback extends BundleCallbackStub {
    public final UpdateService manager;
    public final UpdateLogger logger;
    public final TaskCompletionSource completionSource;

    public UpdateCallback(UpdateService updateManager, UpdateLogger updateLogger, TaskCompletionSource taskCompletionSource) {
        manager = updateManager;
        logger = updateLogger;
        completionSource = taskCompletionSource;
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) throws RemoteException {
        // The task is finished before logging, so the log call cannot delay its completion.
        manager.connection.finishTask(completionSource);
        logger.log("onCompleteUpdate");
    }

    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        manager.connection.finishTask(completionSource);
        logger.log("onRequestInfo");
    }
}
