/*
 * Binder interface with one event notification that may fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback6 extends IInterface {
    void notifyEvent() throws RemoteException;
}
