/*
 * A binder interface that delivers one RemoteServiceInterface result, which may throw
 * RemoteException.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback5 extends IInterface {

  void onResult(RemoteServiceInterface data) throws RemoteException;
}
