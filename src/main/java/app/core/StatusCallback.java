/*
 * Binder callback that turns an incoming integer status code into a Status and delivers it to the
 * held result holder.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.service.zaa;

public final class StatusCallback extends zaa {
    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public StatusCallback(BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zab(int statusCode) throws RemoteException {
        // Each call wraps the raw code in a new Status object before passing it on.
        this.resultHolder.setResult(new Status(statusCode));
    }

}
