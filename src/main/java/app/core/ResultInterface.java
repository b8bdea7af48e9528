/*
 * Binder interface delivering a ResolveAccountResponse, which may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultInterface extends IInterface {
    void deliverResult(ResolveAccountResponse response) throws RemoteException;
}
