/*
 * Callback interface that extends IInterface with nine notifications: seven argument-free
 * lifecycle events, progress as an int and a result object. Each notification may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote callback interface.
 */
public interface RemoteCallbackListener extends IInterface {

    void onStarted() throws RemoteException;

    void onConnected() throws RemoteException;

    void onFailure() throws RemoteException;

    void onProgress(int percent) throws RemoteException;

    void onResult(AdError3 result) throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onCompleted() throws RemoteException;

    void onCancelled() throws RemoteException;

    void onTimeout() throws RemoteException;
}
