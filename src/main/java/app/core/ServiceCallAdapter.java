/*
 * Issues a binder call to the app set service, which will complete a task through a callback
 * binder.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ServiceCallAdapter implements RemoteCall {
    public final AppSetClient holder;

    public ServiceCallAdapter(AppSetClient client) {
        this.holder = client;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        AppSetServiceClient service = (AppSetServiceClient) ((ServiceClient) obj).getService();
        zza request = new zza(null, null);
        // The callback is sent as a strong binder so the remote side can reach this task source
        // later.
        TaskCompletionCallback callback = new TaskCompletionCallback((TaskCompletionSource) obj2);
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(service.descriptor);
        ParcelHelper.writeTypedObject(data, request);
        data.writeStrongBinder(callback);
        Parcel reply = Parcel.obtain();
        try {
            // Transaction code 1 on the remote app set service
            service.binder.transact(1, data, reply, 0);
            // This rethrows a remote exception written into the reply. Completion arrives later
            // through the callback, not through this reply.
            reply.readException();
        } finally {
            // Both parcels come from the pool, so they are recycled even when transact or
            // readException throws.
            data.recycle();
            reply.recycle();
        }
    }
}
