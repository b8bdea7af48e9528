/*
 * Binder callback interface that delivers an IAdManager result and may throw RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback14 extends IInterface {
    void onResult(IAdManager iAdManager) throws RemoteException;
}
