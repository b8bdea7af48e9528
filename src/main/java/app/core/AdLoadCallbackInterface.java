/*
 * A binder interface, so both calls may throw RemoteException from the cross-process transaction,
 * and callers must handle it.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The ad SDK's load callback across processes (IAdLoadCallback): disconnect tells of the loaded
 * ad (transaction 1), onResult of the load error (transaction 2).
 */
public interface AdLoadCallbackInterface extends IInterface {
    void disconnect() throws RemoteException;

    void onResult(AdError3 error) throws RemoteException;
}
