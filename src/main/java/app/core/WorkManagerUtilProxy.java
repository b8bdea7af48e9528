/*
 * Client-side binder proxy for IWorkManagerUtil. It writes a TaskResult, plus strings where
 * needed, into a request parcel and sends it as a numbered transaction.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class WorkManagerUtilProxy extends RemoteProxy implements WorkManagerUtil {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override // app.core.WorkManagerUtil
    public final void enqueueWork(TaskResult taskResult) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.write(obtainRequest, taskResult);
        // Transaction 2 sends only the TaskResult and reads no reply.
        transactAndRecycle(2, obtainRequest);
    }

    @Override // app.core.WorkManagerUtil
    public final boolean hasWork(TaskResult taskResult, String str, String str2) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.write(obtainRequest, taskResult);
        obtainRequest.writeString(str);
        obtainRequest.writeString(str2);
        // Transaction 1 sends the TaskResult and both strings and expects an int reply.
        Parcel transactForResult = transactForResult(1, obtainRequest);
        // Any nonzero reply counts as true, for example 2.
        boolean z = transactForResult.readInt() != 0;
        // The reply parcel is recycled only after the int is read; reading from it afterwards is
        // invalid.
        transactForResult.recycle();
        return z;
    }
}
