package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface; each call throws RemoteException if the remote side fails.
 */
public interface ICameraService extends IInterface {
    void disconnect() throws RemoteException;

    /** The load failed with the error parcel (its only caller, ForwardingConsumer, passes an AdError3). */
    void onResult(AdError3 callbackPayload) throws RemoteException;
}
