/*
 * Client-side binder proxy that marshals two parcelables and an int into transaction code 1, then
 * turns the returned binder into an IIntentCallback.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OfflineUtilsCreatorProxy extends BinderProxy implements RemoteCallback5 {
    public OfflineUtilsCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
    }

    @Override
    public final IIntentCallback dispatch(ObjectWrapper taskResult, AuthService authService, int adWidth) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtils.writeParcelable(request, taskResult);
        ParcelUtils.writeParcelable(request, authService);
        // A fixed client version is written in place of the int argument.
        request.writeInt(231004000);
        Parcel reply = transactForResult(1, request);
        IBinder binder = reply.readStrongBinder();
        IIntentCallback javascriptCallback;
        if (binder == null) {
            javascriptCallback = null;
        } else {
            // A binder from the same process yields its local object directly; a remote one is
            // wrapped in OfflineUtilsProxy, and a null binder gives null.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
            javascriptCallback = localInterface instanceof IIntentCallback ? (IIntentCallback) localInterface : new OfflineUtilsProxy(binder);
        }
        // The reply is recycled only after its binder has been read from it.
        reply.recycle();
        return javascriptCallback;
    }
}
