package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceBinder extends Binder implements IInterface {
    public InterfaceBinder(String InterfaceBinderId) {
        this.attachInterface(this, InterfaceBinderId);
    }

    @Override
    public final boolean onTransact(int method, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (method > 16777215) {
            if (super.onTransact(method, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(method, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean dispatchTransact(int method, Parcel data, Parcel reply, int flags) throws RemoteException;

    /**
     * A service request by API version, package, action and data, answered with a result bundle.
     * No bound service answers such requests here, so it reports the service as unavailable.
     */
    public Bundle execute(int apiVersion, String packageName, String action, String data, Bundle params, Bundle extras)
            throws RemoteException {
        throw new RemoteException("The service is not available.");
    }


}
