/*
 * Binder interface exposing a version number and an identifier; either call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentityService extends IInterface
{
    public int getVersion()
        throws RemoteException;

    public String getIdentifier()
        throws RemoteException;
}
