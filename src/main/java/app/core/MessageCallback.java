/*
 * Binder interface that receives a single string message; each call may throw RemoteException
 * across process boundaries.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface MessageCallback extends IInterface
{

    public abstract void onMessage(String s)
        throws RemoteException;
}
