package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each call throws RemoteException if the remote side fails.
 */
public interface ICameraService extends IInterface {
    void disconnect() throws RemoteException;

    void onResult(AdValueParcel callbackPayload) throws RemoteException;
}
