/*
 * Binder interface with a single callback that may fail with RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback4 extends IInterface {
    void onCallback() throws RemoteException;
}
