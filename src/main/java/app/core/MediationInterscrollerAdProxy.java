/*
 * Client-side Binder proxy for the interface named in the constructor. Each call sends a fresh
 * request parcel from obtainRequest with a transaction number through transactForResult and reads
 * the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediationInterscrollerAdProxy extends RemoteProxy implements RemoteStatusService {
    public MediationInterscrollerAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        // Transaction 2 replies with a boolean, and the reply parcel is recycled once read, so it
        // must not be touched afterwards.
        Parcel transactForResult = transactForResult(2, obtainRequest());
        boolean readBoolean = ParcelHelper.readBoolean(transactForResult);
        transactForResult.recycle();
        return readBoolean;
    }

    @Override
    public final TaskResult getConfig() throws RemoteException {
        // The reply to transaction 1 is handed unread to StringUtil.toTaskResult to build the
        // result.
        return StringUtil.toTaskResult(transactForResult(1, obtainRequest()));
    }
}
