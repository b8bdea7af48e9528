package app.core;

import android.os.RemoteException;

/**
 * Stand-in for a Play services call run against a connected service interface.
 */
public interface RemoteTask {
    void execute(Object target) throws RemoteException;
}
