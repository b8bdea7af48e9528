/*
 * Binder interface with one remote call that takes a wrapped object and returns a boolean result.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultListener3 extends IInterface {
    boolean onResult(ObjectWrapper objectWrapper) throws RemoteException;
}
