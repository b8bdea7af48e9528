/*
 * A Binder callback that receives one string and two wrapped objects; calls may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback12 extends IInterface {

  void onResult(String str, ObjectWrapper taskResult, ObjectWrapper taskResult2) throws RemoteException;
}
