/*
 * Binder interface to set a callback and to start, pause, resume or stop remotely; each call may
 * throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteController extends IInterface {
    void setCallback(AdError3 adError3) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;
}
