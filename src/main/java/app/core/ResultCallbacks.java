/*
 * Binder interface reporting either success or an integer error code, each call able to throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallbacks extends IInterface {
    void onError(int i) throws RemoteException;

    void onSuccess() throws RemoteException;
}
