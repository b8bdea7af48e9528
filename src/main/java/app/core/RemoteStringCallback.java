/*
 * Binder callback interface that delivers a string message and may fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStringCallback extends IInterface {
    void onMessage(String message) throws RemoteException;
}
