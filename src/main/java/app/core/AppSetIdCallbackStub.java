/*
 * Binder stub for a callback interface that subclasses implement through handleTransact. The
 * constructor registers this object under the descriptor string, so local lookups of that
 * descriptor return it. Each incoming transaction is checked and then passed on to handleTransact.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {

    /**
     * Constructs the stub and attaches it to the interface.
     */
    public AppSetIdCallbackStub() {
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override  // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above 16777215 (Binder.LAST_CALL_TRANSACTION) are system transactions such as
        // interface queries, so the base Binder gets them first, and any it declines still reach
        // handleTransact. Codes at or below that limit must begin with this interface's
        // descriptor, and enforceInterface checks that before the subclass reads any arguments.
        if(code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.handleTransact(code, data, reply, flags);
    }

    public abstract boolean handleTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException;
}
