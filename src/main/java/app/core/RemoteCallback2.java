/*
 * Binder interface for state, result and action callbacks; each method may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback2 extends IInterface {
    void onStateChanged(AdServiceInterface service) throws RemoteException;

    void onResult(AdError3 result) throws RemoteException;

    void proceed(int action) throws RemoteException;
}
