/*
 * Remote interface that returns a binder for a given object handle.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface BinderProvider extends IInterface {
    IBinder getBinder(ObjectHandle wrapper) throws RemoteException;
}
