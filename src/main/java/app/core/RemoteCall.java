/*
 * One remote operation; execute throws RemoteException when the call fails across processes.
 */
package app.core;

import android.os.RemoteException;

/** One call made on a remote service. */
public interface RemoteCall {
    void execute() throws RemoteException;
}
