/*
 * Binder interface for a remote service. Every method is a cross-process call that can fail with
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteConfigService extends IInterface {
    /**
     * Takes two callback objects when registering.
     */
    void register(TaskResult callback, ResultCallbacks callback2) throws RemoteException;

    void sendMessage(TaskResult callback) throws RemoteException;

    void disconnect() throws RemoteException;

    IMediaService getSettings() throws RemoteException;

    RemotePlayer getSession() throws RemoteException;
}
