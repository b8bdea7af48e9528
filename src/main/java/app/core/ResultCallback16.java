/*
 * Binder interface with message, completion and result callbacks, each of which may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback16 extends IInterface {
    public void onMessage(String message) throws RemoteException;

    public void onDone() throws RemoteException;

    public void onResult(AdValueParcel resultBundle) throws RemoteException;
}
