/*
 * Binder client proxy for the remote interface named in the constructor. createAdManager writes
 * its arguments into a request parcel in a fixed order, sends transaction code 2, and returns the
 * binder that the remote side writes back in the reply.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdManagerCreatorProxy extends RemoteProxy implements IInterface {
    public AdManagerCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public final IBinder createAdManager(TaskResult wrapper, AdSizeConfig adSize, String str, AuthService adapterCreator, int i) throws RemoteException {
        Parcel obtainRequest = obtainRequest();
        ParcelUtils.writeStrongInterface(obtainRequest, wrapper);
        ParcelUtils.writeParcelable(obtainRequest, adSize);
        obtainRequest.writeString(str);
        ParcelUtils.writeStrongInterface(obtainRequest, adapterCreator);
        // The remote side reads fields by position, so this constant int must stay between the
        // adapter creator and the caller's int.
        obtainRequest.writeInt(231004000);
        obtainRequest.writeInt(i);
        Parcel transactForResult = transactForResult(2, obtainRequest);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        // The reply parcel is recycled only after the binder has been read from it.
        transactForResult.recycle();
        return readStrongBinder;
    }
}
