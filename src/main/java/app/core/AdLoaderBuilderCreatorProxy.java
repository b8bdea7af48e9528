/*
 * Client-side Binder proxy that packs one call into a parcel, sends it to a remote creator
 * interface, and returns the binder that comes back.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdLoaderBuilderCreatorProxy extends RemoteProxy implements IInterface {
    public AdLoaderBuilderCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
    }

    /**
     * Writes the wrapper, the string, the auth interface and a fixed integer in that order, then
     * sends transaction code 1 and reads a single strong binder from the reply. The remote side
     * reads the arguments in this order, so they must not be reordered.
     */
    public final IBinder newAdLoader(ObjectWrapper objectWrapper, String str, AuthService authService) throws RemoteException {
        Parcel createRequest1 = obtainRequest();
        ParcelUtils.writeInterface(createRequest1, objectWrapper);
        createRequest1.writeString(str);
        ParcelUtils.writeInterface(createRequest1, authService);
        createRequest1.writeInt(231004000);
        Parcel transactForResult = transactForResult(1, createRequest1);
        IBinder strongBinder = transactForResult.readStrongBinder();
        transactForResult.recycle();
        return strongBinder;
    }
}
