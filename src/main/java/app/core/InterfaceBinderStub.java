package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder interface stubs. Codes above 0x00FFFFFF go to
 * {@link Binder} first; all others must carry this interface's descriptor.
 */
public abstract class InterfaceBinderStub extends Binder implements IInterface {

    public InterfaceBinderStub(String descriptor) {
        // Lets queryLocalInterface return this object directly to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code > 0x00FFFFFF) {
            // If Binder does not handle a high code, the code still reaches handleTransaction,
            // with no descriptor check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller wrote a different descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }

        return handleTransaction(code, data, reply, flags);
    }

    /** Handles one call; a stub that knows no calls handles none. */
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return false;
    }
}
