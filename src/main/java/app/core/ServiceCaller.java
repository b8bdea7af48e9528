/*
 * Binder interface with a single call that sends a Bundle and returns a Bundle, and can fail with
 * RemoteException.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCaller extends IInterface {
    Bundle callService(Bundle bundle) throws RemoteException;
}
