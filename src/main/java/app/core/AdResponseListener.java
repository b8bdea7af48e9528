/*
 * Binder interface through which a remote side delivers a single ad result, which may be null.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import javax.annotation.Nullable;

public interface AdResponseListener extends IInterface {
    void onResult(@Nullable AdError3 result) throws RemoteException;
}
