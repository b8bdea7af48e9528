/*
 * Binder callback interface for a request result, an error code and a status update; each method
 * may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback2 extends IInterface {
    void onRequestResult(RemoteConfigService callback) throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onStatusUpdate(AdError3 description) throws RemoteException;
}
