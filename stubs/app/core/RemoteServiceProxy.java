/** Stand-in for the messaging SDK's remote service messenger: wraps the service binder it was connected with. */
package app.core;

import android.os.IBinder;
import android.os.RemoteException;

public class RemoteServiceProxy {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder) throws RemoteException {
        this.binder = binder;
        this.descriptor = binder.getInterfaceDescriptor();
    }
}
