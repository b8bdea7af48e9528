/*
 * Binder callback interface for a remote service session. It reports start, result data, finish,
 * session readiness, connection, an error code and disconnection, and every method may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface
{
    public void onStarted() throws RemoteException;

    public void onResultData(final AdError3 adError4) throws RemoteException;

    void onFinished() throws RemoteException;

    void onSessionReady(final IdentityService session) throws RemoteException;

    public void onConnected() throws RemoteException;

    public void onErrorCode(final int n) throws RemoteException;

    public void onDisconnected() throws RemoteException;
}
