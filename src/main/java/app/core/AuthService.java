/*
 * Declares a binder interface with four methods that each take a string and may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface AuthService extends IInterface {
    boolean hasPermission(String value) throws RemoteException;

    boolean isValid(String value) throws RemoteException;

    IAdService getProvider(String value) throws RemoteException;

    IResultService getSigner(String value) throws RemoteException;
}
