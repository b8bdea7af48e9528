/*
 * A binder callback interface with four notifications: a result carrying an error, a status
 * change, a text message, and a connection carrying a wrapped object. Each may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionCallback3 extends IInterface {
    void onResultReady(AdError3 adError) throws RemoteException;

    void onStatusChanged(RemoteStatusService remoteStatusService) throws RemoteException;

    void onMessage(String str) throws RemoteException;

    void onConnected(ObjectWrapper objectWrapper) throws RemoteException;
}
