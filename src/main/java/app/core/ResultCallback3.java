/*
 * Binder-callable callback with a completion signal plus connect and disconnect notices that each
 * carry a wrapped object.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback3 extends IInterface {
    void onCompleted() throws RemoteException;

    void onConnected(ObjectWrapper objectWrapper) throws RemoteException;

    void onDisconnected(ObjectWrapper objectWrapper) throws RemoteException;
}
