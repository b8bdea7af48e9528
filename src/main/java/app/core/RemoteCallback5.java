/*
 * Binder interface with one remote dispatch call that may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback5 extends IInterface {
    IIntentCallback dispatch(ObjectWrapper wrapper, AuthService authService, int index) throws RemoteException;
}
