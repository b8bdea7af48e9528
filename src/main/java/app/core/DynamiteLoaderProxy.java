/*
 * Client binder proxy for the dynamite loader interface. Each method gets a request parcel from
 * obtainRequest and writes its arguments in a fixed order. It then sends the parcel under its own
 * transaction code through transactForResult and reads a wrapped object from the reply. The write
 * order and codes must match what the remote side reads.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends RemoteProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Transaction code 4, with arguments written as wrapper, string, int.
     */
    public final WrappedObject loadModuleVersioned(WrappedObject wrapper, String str, int i) throws RemoteException {
        android.os.Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return AbstractConnectionResult.readWrapper(transactForResult(4, parcel));
    }

    /**
     * Same arguments as the versioned call but sent under code 2.
     */
    public final WrappedObject loadModule(WrappedObject wrapper, String str, int i) throws RemoteException {
        android.os.Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        return AbstractConnectionResult.readWrapper(transactForResult(2, parcel));
    }

    public final WrappedObject loadModuleWithFlag(WrappedObject wrapper, String str, boolean z, long j) throws RemoteException {
        android.os.Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(str);
        // A parcel has no plain boolean write here, so the flag goes as int 1 or 0, followed by
        // the long, under code 7.
        parcel.writeInt(z ? 1 : 0);
        parcel.writeLong(j);
        return AbstractConnectionResult.readWrapper(transactForResult(7, parcel));
    }

    public final WrappedObject loadModuleWithFallback(WrappedObject wrapper, String str, int i, WrappedObject otherWrapper) throws RemoteException {
        android.os.Parcel parcel = obtainRequest();
        ParcelUtils.writeInterface(parcel, wrapper);
        parcel.writeString(str);
        parcel.writeInt(i);
        // The second wrapper is written last, after the int, and the call uses code 8.
        ParcelUtils.writeInterface(parcel, otherWrapper);
        return AbstractConnectionResult.readWrapper(transactForResult(8, parcel));
    }
}
