// Stand-in for Play in-app update's callback of an update-info request: the stand-in service sends no update
// info, so the request fails.
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public class UpdateInfoCallback extends UpdateCallback {
    public final String packageName;

    public UpdateInfoCallback(UpdateService service, TaskCompletionSource completionSource, String packageName) {
        super(service, UpdateService.logger, completionSource);
        this.packageName = packageName;
    }

    @Override
    public void onRequestInfo(Bundle bundle) throws RemoteException {
        super.onRequestInfo(bundle);
        completionSource.trySetException(new IllegalStateException("No update info for " + packageName));
    }
}
