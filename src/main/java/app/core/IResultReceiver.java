/*
 * Binder interface of callbacks across processes. Any method may throw RemoteException when the
 * remote call fails.
 */
package app.core;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote callback interface. */
public interface IResultReceiver extends IInterface {
  void sendBytes(byte[] data) throws RemoteException;

  void setMode(int mode) throws RemoteException;

  void onComplete() throws RemoteException;

  void notifyIds(int[] ids) throws RemoteException;

  void notifyEvent(ObjectWrapper callback, String event, String eventBundle) throws RemoteException;

  void notifyCode(int code) throws RemoteException;
}
