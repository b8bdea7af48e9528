/*
 * Binder interface that reports an enabled flag and returns a tb1 value; either call may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

import app.core.tb1;

public interface RemoteStatusService extends IInterface {
	boolean isEnabled() throws RemoteException;

	tb1 getConfig() throws RemoteException;
}
