/*
 * Binder interface with one callback that delivers a RemoteBundleService result.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener6 extends IInterface {
    void onResult(RemoteBundleService remoteBundleService) throws RemoteException;
}
