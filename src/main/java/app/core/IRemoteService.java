/*
 * Binder interface for reporting an error object, an error code, a state value or a disconnect to
 * a remote process. Any call may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void onError(AdError3 adError) throws RemoteException;

    void disconnect() throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void notifyState(int state) throws RemoteException;
}
